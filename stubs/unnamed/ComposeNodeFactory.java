// Stand-in for Compose UI's ComposeUiNode.Constructor under the names ComposeNodeFactory.FACTORY / CONSTRUCTOR.
package unnamed;

public final class ComposeNodeFactory {
    public static final EmitFunction FACTORY = NodeFactory.CONSTRUCTOR, CONSTRUCTOR = FACTORY;
}
