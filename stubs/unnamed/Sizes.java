// Stand-in for Compose foundation's Modifier.size, widthIn(max) and fillMaxWidth.
package unnamed;

public final class Sizes {
    public static final t71 fillWidth = v32.a;

    public static CompositionValue size(t71 modifier, float size) {
        return new CompositionValue(v32.e(modifier, size));
    }

    public static CompositionValue widthAtMost(t71 modifier, float max) {
        return new CompositionValue(v32.m(modifier, max));
    }
}
