/*
 * Maps a boolean to the text-table entry "on" or "off" in the current language; INSTANCE is the
 * one shared formatter.
 */
package unnamed;

/** Shows a yes/no check of the diagnostics list as the localized "On" or "Off". */
public final class FlagFormatter {
    public static final FlagFormatter INSTANCE = new FlagFormatter();

    public Object format(boolean flag) {
        return Strings.lookup(flag ? "on" : "off", LocaleHolder.current());
    }
}
