// Stand-in for Compose UI's ComposeUiNode.Constructor under the name NodeFactory.CONSTRUCTOR.
package unnamed;

public final class NodeFactory {
    public static final EmitFunction CONSTRUCTOR = new EmitFunction("box");
}
