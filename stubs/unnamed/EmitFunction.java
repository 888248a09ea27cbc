// Stand-in for Compose UI's ComposeUiNode.Constructor as the settings files type it: a node factory.
package unnamed;

public class EmitFunction extends NodeConstructor {
    public EmitFunction(String kind) {
        super(kind);
    }
}
