/*
 * groupString opens a replace group on composer and leaves it open, then returns textKey's text
 * for the locale current at call time; join appends second to first.
 */
package unnamed;

/**
 * Text helpers of the lowered screens: groupString opens a group under key and gives the text of
 * textKey (the caller closes the group); join is string concatenation.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static String groupString(int key, Composer composer, String textKey) {
        composer.startReplaceGroup(key);
        return Strings.lookup(textKey, LocaleHolder.current());
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
