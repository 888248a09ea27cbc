// Stand-in for the alignment part of Compose foundation's Arrangement.spacedBy.
package unnamed;

public final class SpacingSide {
    public final byte kind;

    public SpacingSide(byte kind) {
        this.kind = kind;
    }
}
