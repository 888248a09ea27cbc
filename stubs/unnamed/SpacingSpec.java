// Stand-in for Compose foundation's Arrangement.spacedBy(space) (Arrangement.SpacedAligned).
package unnamed;

public final class SpacingSpec {
    public final float space;

    /**
     * Alignment is dropped; Compose's spacedBy applies it.
     */
    public SpacingSpec(float space, SpacingCorner alignment) {
        this.space = space;
    }

    static float of(Object arrangement) {
        return arrangement instanceof SpacingSpec ? ((SpacingSpec) arrangement).space : arrangement instanceof Arrangement ? ((Arrangement) arrangement).space : 0f;
    }
}
