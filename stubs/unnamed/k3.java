// Stand-in for ComposeUiNode.Companion's setters and Compose UI's Alignment constants, which the
// lowered code reads from one class: p0 SetMeasurePolicy, o0 SetResolvedCompositionLocals, q0
// SetCompositeKeyHash, n0 SetModifier; S TopStart, d0 CenterHorizontally, e0 Start, f0
// CenterVertically, g0 Center.
package unnamed;

public final class k3 {
    public static final av p0 = new av() {
        public void a(UiNode node, Object value) {
            node.policy = (j61) value;
            node.kind = node.policy.layout;
        }
    };
    public static final av o0 = new av() {
        public void a(UiNode node, Object value) {
        }
    };
    public static final av q0 = new av() {
        public void a(UiNode node, Object value) {
        }
    };
    public static final av n0 = new av() {
        public void a(UiNode node, Object value) {
            node.modifier = t71.of((t71) value);
        }
    };
    public static final og S = new og("start");
    public static final og d0 = new og("center");
    public static final og e0 = new og("start");
    public static final og f0 = new og("center");
    public static final og g0 = new og("center");
}
