package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its lowered name: k0 trim, R contains, Z indexOf, Y isBlank. */
public final class a72 {
    private a72() {
    }

    public static CharSequence k0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean R(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static int Z(CharSequence text, char c) {
        return StringsKt.indexOf(text, c, 0, false);
    }

    public static boolean Y(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // trim, as a String.
    public static String j0(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
