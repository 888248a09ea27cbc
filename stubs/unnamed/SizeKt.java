// Stand-in for Compose foundation's SizeKt: a = fillMaxWidth, b = fillMaxSize, c = fillMaxHeight
// elements; m = widthIn(max), c(m, h) = height, d(m, w) = width, e(m, size) = size.
package unnamed;

public final class SizeKt {
    public static final FillElement a = new FillElement("fillW");
    public static final FillElement b = new FillElement("fill");
    public static final FillElement c = new FillElement("fillH");

    public static Modifier m(Modifier m, float maxWidth) {
        return Modifier.of(m).with("maxW", maxWidth, 0, 0, 0, null);
    }

    public static Modifier c(Modifier m, float height) {
        return Modifier.of(m).with("h", height, 0, 0, 0, null);
    }

    public static Modifier d(Modifier m, float width) {
        return Modifier.of(m).with("w", width, 0, 0, 0, null);
    }

    public static Modifier e(Modifier m, float size) {
        return Modifier.of(m).with("w", size, 0, 0, 0, null).with("h", size, 0, 0, 0, null);
    }
}
