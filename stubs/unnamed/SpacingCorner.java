// Stand-in for the alignment lambda of Compose foundation's Arrangement.spacedBy; kind 0 aligns to the start.
package unnamed;

public final class SpacingCorner {
    public final byte kind;

    public SpacingCorner(byte kind) {
        this.kind = kind;
    }
}
