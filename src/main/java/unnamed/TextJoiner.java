/*
 * Joins a string with any object through Java's +, so a null on either side becomes the text
 * "null" and any other object adds its toString().
 */
package unnamed;

/**
 * Kotlin's string concatenation (Intrinsics.stringPlus) as the lowered code calls it.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, Object second) {
        return first + second;
    }
}
