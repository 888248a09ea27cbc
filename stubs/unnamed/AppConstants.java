// Stand-in for ComposeUiNode.Companion's setters (as Function2 of node and value, for Updater.set) and Alignment values under the names the settings files use.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AppConstants {
    public static final Function2 SET_MEASURE_POLICY = setter(k3.p0), SET_LOCAL_MAP = setter(k3.o0), SET_COMPOSITION_LOCALS = SET_LOCAL_MAP,
            SET_COMPOSITE_KEY_HASH = setter(k3.q0), SET_MODIFIER = setter(k3.n0);
    public static final Alignment CENTER_ALIGNMENT = k3.f0, CENTER_VERTICALLY = k3.f0, TOP = k3.S, TOP_START = k3.S;

    // The same setters and alignments under the names PairScreenContent uses.
    public static final NodeSetter setPolicy = k3.p0, setLocals = k3.o0, setKeyHash = k3.q0, setModifier = k3.n0;
    // The same setters under the names the subscription screen uses.
    public static final NodeSetter setMeasurePolicy = setPolicy, setLocalMap = setLocals, setCompositeKeyHash = setKeyHash;
    public static final Alignment center = k3.g0, start = k3.e0;
    // ListItemContent's names: the row's and column's alignments and the node setters.
    public static final Alignment centerAlignment = k3.f0, startAlignment = k3.e0;
    public static final NodeSetter measureSlot = k3.p0, densitySlot = k3.o0, versionSlot = k3.q0, modifierSlot = k3.n0;
    public static final VerticalAlign top = new VerticalAlign("start"), centerVertically = new VerticalAlign("center");

    private static Function2 setter(NodeSetter a) {
        return (node, value) -> {
            a.a((UiNode) node, value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
