// Stand-in for Compose foundation's padding$default(m, start, top, end, bottom, defaults).
package unnamed;

public final class Spacing {
    public static Modifier padding(Modifier m, float start, float top, float end, float bottom, int defaults) {
        // Masked sides keep their passed values, whereas Compose's padding$default makes them 0.
        return Modifier.of(m).padding(start, top, end, bottom);
    }
}
