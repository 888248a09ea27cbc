// Stand-in for the lowered `startReplaceableGroup(key)` + text lookup the settings files call as lookupInGroup(key, composer, textKey).
package unnamed;

public final class Text {
    public static String lookupInGroup(int key, Composer composer, String textKey) {
        composer.startReplaceableGroup(key);
        return Strings.lookup(textKey, LocaleHolder.current());
    }

    /** The same under the name the pairing card calls. */
    public static String groupString(int key, Composer composer, String textKey) {
        return lookupInGroup(key, composer, textKey);
    }
}
