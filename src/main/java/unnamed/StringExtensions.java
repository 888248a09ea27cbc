/*
 * Static Java entry points for Kotlin's string functions. Every search and contains helper here
 * fixes ignoreCase to false, except startsWith, which passes the caller's flag on.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions as the Java code calls them.
 */
public final class StringExtensions {
    private StringExtensions() {}

    // The mask is Kotlin's default-argument mask; ignoreCase always takes its default, false.
    public static int indexOf(CharSequence text, char c, int start, int mask) {
        return StringsKt.indexOf(text, c, start, false);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        // The match is case-sensitive: "Hello" contains "ell" but not "ELL".
        return StringsKt.contains(text, other, false);
    }

    public static boolean isBlank(CharSequence text) {
        // True for empty text and for text made only of whitespace, so "" and "  " both count as
        // blank.
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        // Removes leading and trailing whitespace and returns a CharSequence, so callers call
        // toString to get a String.
        return StringsKt.trim(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
