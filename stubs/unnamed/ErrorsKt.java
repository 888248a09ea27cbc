// Stand-in for the alignment lambda Compose foundation's Arrangement.spacedBy takes (as uc).
package unnamed;

public final class ErrorsKt {
    public final byte kind;

    public ErrorsKt(byte kind) {
        this.kind = kind;
    }
}
