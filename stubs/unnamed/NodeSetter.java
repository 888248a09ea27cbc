// Stand-in for one of ComposeUiNode.Companion's setters (the Function2 that Updater.set applies to
// a node).
package unnamed;

public abstract class NodeSetter {
    public abstract void a(UiNode node, Object value);
}
