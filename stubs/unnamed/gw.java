// Stand-in for a node factory (the Function0 the composer's createNode takes).
package unnamed;

public class gw {
    private final String kind;

    public gw(String kind) {
        this.kind = kind;
    }

    public UiNode create() {
        return new UiNode(kind);
    }
}
