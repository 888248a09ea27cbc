// Stand-in for ComposeUiNode.Companion's setters and Compose UI's Alignment constants, which the
// lowered code reads from one class: p0 SetMeasurePolicy, o0 SetResolvedCompositionLocals, q0
// SetCompositeKeyHash, n0 SetModifier; S TopStart, d0 CenterHorizontally, e0 Start, f0
// CenterVertically, g0 Center.
package unnamed;

public final class k3 {
    public static final NodeSetter p0 = new NodeSetter() {
        public void a(UiNode node, Object value) {
            node.policy = (j61) value;
            node.kind = node.policy.layout;
        }
    };
    /**
     * Drops the value here, unlike Compose, which stores the resolved locals on the node.
     */
    public static final NodeSetter o0 = new NodeSetter() {
        public void a(UiNode node, Object value) {
        }
    };
    /**
     * Drops the key hash here, unlike Compose, which stores it on the node.
     */
    public static final NodeSetter q0 = new NodeSetter() {
        public void a(UiNode node, Object value) {
        }
    };
    public static final NodeSetter n0 = new NodeSetter() {
        public void a(UiNode node, Object value) {
            node.modifier = Modifier.of((Modifier) value);
        }
    };
    public static final Alignment S = new Alignment("start");
    public static final Alignment d0 = new Alignment("center");
    public static final Alignment e0 = new Alignment("start");
    public static final Alignment f0 = new Alignment("center");
    public static final Alignment g0 = new Alignment("center");
}
