// Stand-in for Compose foundation's rowMeasurePolicy under the name measurePolicy(arrangement, verticalAlignment, composer, changed).
package unnamed;

public final class RememberUtils {
    public static MeasureBlock measurePolicy(Object arrangement, Alignment alignment, Composer composer, int changed) {
        NodeSlot p = MeasurePolicies.rememberBox(arrangement, alignment, composer, changed);
        return new MeasureBlock(p.layout, p.spacing, p.align);
    }
}
