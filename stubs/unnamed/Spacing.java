// Stand-in for Compose foundation's padding$default(m, start, top, end, bottom, defaults).
package unnamed;

public final class Spacing {
    public static t71 padding(t71 m, float start, float top, float end, float bottom, int defaults) {
        return t71.of(m).padding(start, top, end, bottom);
    }
}
