// Stand-in for Compose foundation's rowMeasurePolicy(arrangement, verticalAlignment).
package unnamed;

public final class RowPolicies {
    /**
     * Ignores composer; Compose remembers the policy.
     */
    public static RowPolicy rowPolicy(SpacedLayout arrangement, Alignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement == null ? 0 : arrangement.space, alignment == null ? "start" : alignment.name);
    }
}
