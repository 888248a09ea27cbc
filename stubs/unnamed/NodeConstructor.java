// Stand-in for ComposeUiNode.Constructor: a node factory (the Function0 the composer's createNode
// takes), by default the layout node's.
package unnamed;

public class NodeConstructor {
    private final String kind;

    public NodeConstructor(String kind) {
        this.kind = kind;
    }

    public NodeConstructor() {
        this("box");
    }

    public UiNode create() {
        return new UiNode(kind);
    }
}
