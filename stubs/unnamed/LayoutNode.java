// Stand-in for Compose UI's LayoutNode companion: its node factory.
package unnamed;

public final class LayoutNode {
    public static final NodeConstructor FACTORY = new NodeConstructor();
    public static final EmitFunction CONSTRUCTOR = new EmitFunction("box");
}
