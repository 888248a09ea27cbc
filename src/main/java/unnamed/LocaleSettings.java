/*
 * Exposes LocaleHolder's language state and value. CURRENT shares the very same state object, so a
 * change made through one shows through both.
 */
package unnamed;

/**
 * The UI language under the names LocaleSettings.CURRENT / language() (see LocaleHolder).
 */
public final class LocaleSettings {
    private LocaleSettings() {
    }

    public static final LocaleInfo CURRENT = new LocaleInfo(LocaleHolder.state);

    public static String language() {
        return LocaleHolder.current();
    }
}
