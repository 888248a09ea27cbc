// Stand-in for Compose foundation's SizeKt: a = fillMaxWidth, b = fillMaxSize, c = fillMaxHeight
// elements; m = widthIn(max), c(m, h) = height, d(m, w) = width, e(m, size) = size.
package unnamed;

public final class v32 {
    public static final je0 a = new je0("fillW");
    public static final je0 b = new je0("fill");
    public static final je0 c = new je0("fillH");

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
