/*
 * Forwards format to LocaleHolder, which fills placeholders in the current language's text.
 */
package unnamed;

/**
 * The UI language's text helpers under the name Locales (see LocaleHolder).
 */
public final class Locales {
    private Locales() {
    }

    public static String format(String key, String... args) {
        return LocaleHolder.format(key, args);
    }
}
