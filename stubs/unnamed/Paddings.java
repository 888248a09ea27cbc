// Stand-in for Compose foundation's Modifier.padding(all) and padding$default(start, top, end, bottom, mask).
package unnamed;

public final class Paddings {
    public static CompositionValue padding(t71 modifier, float all) {
        return new CompositionValue(t71.of(modifier).padding(all, all, all, all));
    }

    /** A set bit of mask (1 start, 2 top, 4 end, 8 bottom) makes that side 0. */
    public static CompositionValue paddingMasked(t71 modifier, float start, float top, float end, float bottom, int mask) {
        return new CompositionValue(LayoutKt.Z(modifier, start, top, end, bottom, mask));
    }
}
