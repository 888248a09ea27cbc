// Stand-in for Compose foundation's Modifier.size, widthIn(max) and fillMaxWidth.
package unnamed;

public final class Sizes {
    public static final Modifier fillWidth = SizeKt.a;

    public static CompositionValue size(Modifier modifier, float size) {
        return new CompositionValue(SizeKt.e(modifier, size));
    }

    public static CompositionValue widthAtMost(Modifier modifier, float max) {
        return new CompositionValue(SizeKt.m(modifier, max));
    }
}
