// Stand-in for Compose foundation's SizeKt: a = fillMaxWidth, b = fillMaxSize, c = fillMaxHeight
// elements; m = widthIn(max), c(m, h) = height, d(m, w) = width, e(m, size) = size.
package unnamed;

public final class SizeKt {
    public static final FillElement a = new FillElement("fillW");
    public static final FillElement b = new FillElement("fill");
    public static final FillElement c = new FillElement("fillH");

    public static t71 m(t71 m, float maxWidth) {
        return t71.of(m).with("maxW", maxWidth, 0, 0, 0, null);
    }

    public static t71 c(t71 m, float height) {
        return t71.of(m).with("h", height, 0, 0, 0, null);
    }

    public static t71 d(t71 m, float width) {
        return t71.of(m).with("w", width, 0, 0, 0, null);
    }

    public static t71 e(t71 m, float size) {
        return t71.of(m).with("w", size, 0, 0, 0, null).with("h", size, 0, 0, 0, null);
    }
}
