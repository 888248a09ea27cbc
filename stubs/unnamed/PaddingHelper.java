// Stand-in for Compose foundation's padding$default (a set bit of mask 1 start, 2 top, 4 end, 8 bottom makes that side 0) and padding(all).
package unnamed;

public final class PaddingHelper {
    public static CompositionValue paddingOf(Modifier m, float start, float top, float end, float bottom, int mask) {
        return new CompositionValue(Modifier.of(m).padding((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom));
    }

    public static CompositionValue paddingAll(Modifier m, float all) {
        return new CompositionValue(Modifier.of(m).padding(all, all, all, all));
    }
}
