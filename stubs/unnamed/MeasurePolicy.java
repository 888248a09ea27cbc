// Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package unnamed;

public final class MeasurePolicy {
    public static LayoutApplier boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored; the real Box policy passes its minimum constraints
        // on to its children when this flag is set.
        return new LayoutApplier(alignment == null ? "start" : alignment.name);
    }
}
