/*
 * Wraps a LocaleState so the UI language can be reached through an instance field.
 */
package unnamed;

/**
 * The UI language state as some lowered code reads it (LocaleSettings.CURRENT): it holds
 * LocaleHolder's state.
 */
public final class LocaleInfo {
    public final LocaleState state;

    public LocaleInfo(LocaleState state) {
        this.state = state;
    }
}
