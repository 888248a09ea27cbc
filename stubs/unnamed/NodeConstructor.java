// Stand-in for ComposeUiNode.Constructor (the layout node factory).
package unnamed;

public class NodeConstructor extends gw {
    public NodeConstructor() {
        super("box");
    }
}
