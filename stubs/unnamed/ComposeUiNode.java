// Stand-in for Compose UI's ComposeUiNode: the lowered code only asks Companion for its class.
package unnamed;

public final class ComposeUiNode {
    public static final Object Companion = UiNode.COMPANION;
}
