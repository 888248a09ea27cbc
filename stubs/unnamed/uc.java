// Stand-in for the alignment lambda Compose foundation's Arrangement.spacedBy takes; kind 0 aligns
// to the start.
package unnamed;

public final class uc {
    public final byte kind;

    public uc(byte kind) {
        this.kind = kind;
    }
}
