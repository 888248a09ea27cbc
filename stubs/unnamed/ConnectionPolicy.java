// Stand-in for Compose UI's TextUnit helpers: sp(n) is n.sp (the stand-in draws one text size).
package unnamed;

public final class ConnectionPolicy {
    public static long toSp(int value) {
        return sp(value);
    }

    public static long sp(int value) {
        return ((long) Float.floatToIntBits(value)) | (1L << 32);
    }
}
