// Stand-in for Compose foundation's columnMeasurePolicy(arrangement, alignment, composer, changed).
package unnamed;

public final class ImageHelper {
    public static IntrinsicType columnPolicy(Object arrangement, Alignment alignment, Composer composer, int changed) {
        return new IntrinsicType("column", SpacingSpec.of(arrangement), alignment == null ? "start" : alignment.name);
    }
}
