// Stand-in for one of ComposeUiNode.Companion's setters (Updater.set's block) as a typed value.
package unnamed;

public abstract class NodeSetter extends av {
    /** The setter that applies setter. */
    public static NodeSetter of(av setter) {
        return new NodeSetter() {
            public void a(UiNode node, Object value) {
                setter.a(node, value);
            }
        };
    }
}
