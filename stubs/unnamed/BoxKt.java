// Stand-in for Compose foundation's BoxKt: c = maybeCachedBoxMeasurePolicy(alignment, propagate).
package unnamed;

public final class BoxKt {
    public static j61 c(Alignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored.
        return new j61("box", 0, alignment == null ? "start" : alignment.name);
    }
}
