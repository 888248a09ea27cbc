// Stand-in for Compose foundation's Modifier.padding(all) and padding$default(start, top, end, bottom, mask).
package unnamed;

public final class Paddings {
    public static CompositionValue padding(Modifier modifier, float all) {
        return new CompositionValue(Modifier.of(modifier).padding(all, all, all, all));
    }

    /** A set bit of mask (1 start, 2 top, 4 end, 8 bottom) makes that side 0. */
    public static CompositionValue paddingMasked(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return new CompositionValue(LayoutKt.padding(modifier, start, top, end, bottom, mask));
    }
}
