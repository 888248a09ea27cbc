// Stand-in for Compose foundation's rowMeasurePolicy(arrangement, alignment, composer, changed).
package unnamed;

public final class LayoutRemember {
    public static MeasuredNode rowPolicy(Object arrangement, Alignment alignment, Composer composer, int changed) {
        return new MeasuredNode("row", SpacingSpec.of(arrangement), alignment == null ? "start" : alignment.name);
    }
}
