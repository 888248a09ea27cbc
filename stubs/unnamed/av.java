// Stand-in for a ComposeUiNode setter (the Function2 that Updater.set applies to a node).
package unnamed;

public abstract class av {
    public abstract void a(UiNode node, Object value);
}
