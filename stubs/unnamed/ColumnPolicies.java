// Stand-in for Compose foundation's columnMeasurePolicy(arrangement, horizontalAlignment).
package unnamed;

/**
 * A null arrangement or alignment gives spacing 0 and "start" in this stub, while Compose accepts
 * neither as null.
 */
public final class ColumnPolicies {
    public static ColumnPolicy columnPolicy(SpacedLayout arrangement, Alignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement == null ? 0 : arrangement.space, alignment == null ? "start" : alignment.name);
    }
}
