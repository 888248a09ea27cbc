// Stand-in for the Compose runtime's Composer. It runs the lowered code in full on every pass:
// groups are matched to the previous pass by key and position, remembered values sit in positional
// slots of their group, layout code builds a tree of UiNode, and the snapshot states read during a
// pass are collected so that ComposeView can run the whole tree again when one of them changes.
package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** The marker that rememberedValue returns for a slot that holds nothing yet (Composer.Empty). */
    public static final EmptyMarker Empty = new EmptyMarker();

    /** Whether the innermost group is new in this pass (the runtime's inserting). */
    public boolean inserting, isInserting;
    /** Hash of the keys from the root to the innermost group (compoundKeyHash). */
    public long compoundKeyHash, compositeKeyHash, keyHash;

    static final class Group {
        int key;
        boolean node;
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> kids = new ArrayList<>();
        UiNode ui;
    }

    static final class Frame {
        Group g;
        boolean inserting;
        int slot, cursor;
        long hash;
        ArrayList<Group> next = new ArrayList<>();
    }

    private final Group root = new Group();
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private final ArrayList<Object[]> provided = new ArrayList<>();
    /** The node the last pass built: a box holding what the content emitted. */
    public final UiNode rootNode = new UiNode("box");
    /** Snapshot state objects read during the last pass. */
    public final Set<Object> reads = ConcurrentHashMap.newKeySet();

    /** Runs content(composer, 0) as one full pass and rebuilds rootNode. */
    public void compose(Function2 content) {
        reads.clear();
        frames.clear();
        nodes.clear();
        provided.clear();
        rootNode.children.clear();
        nodes.add(rootNode);
        Frame f = new Frame();
        f.g = root;
        f.inserting = root.kids.isEmpty() && root.slots.isEmpty();
        frames.add(f);
        sync();
        Snapshot.Companion.observe(o -> { reads.add(o); return Unit.INSTANCE; }, null, () -> {
            content.invoke(this, 0);
            return Unit.INSTANCE;
        });
        while (frames.size() > 1) end();
        close(frames.remove(0));
    }

    /** Forgets every remembered value (the view left the window for good). */
    public void dispose() {
        forget(root);
        root.kids.clear();
        root.slots.clear();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void sync() {
        Frame f = top();
        inserting = isInserting = f.inserting;
        compoundKeyHash = compositeKeyHash = keyHash = f.hash;
    }

    private void start(int key, boolean node) {
        Frame p = top();
        Group g = null;
        if (!p.inserting) {
            for (int i = p.cursor; i < p.g.kids.size(); i++) {
                Group c = p.g.kids.get(i);
                if (c.key == key && c.node == node) {
                    g = c;
                    p.cursor = i + 1;
                    break;
                }
            }
        }
        Frame f = new Frame();
        f.inserting = g == null;
        if (g == null) {
            g = new Group();
            g.key = key;
            g.node = node;
        }
        f.g = g;
        f.hash = Long.rotateLeft(p.hash, 3) ^ key;
        p.next.add(g);
        frames.add(f);
        sync();
    }

    private void end() {
        Frame f = frames.remove(frames.size() - 1);
        close(f);
        if (f.g.node && f.g.ui != null && nodes.size() > 1 && nodes.get(nodes.size() - 1) == f.g.ui) {
            nodes.remove(nodes.size() - 1);
        }
        sync();
    }

    private void close(Frame f) {
        if (!f.inserting) {
            Set<Group> kept = Collections.newSetFromMap(new IdentityHashMap<>());
            kept.addAll(f.next);
            // Groups dropped from this pass are forgotten while the pass is still running, whereas
            // Compose calls onForgotten only once the changes are applied.
            for (Group old : f.g.kids) if (!kept.contains(old)) forget(old);
        }
        f.g.kids = f.next;
    }

    private static void forget(Group g) {
        for (Object v : g.slots) if (v instanceof RememberObserver) ((RememberObserver) v).onForgotten();
        for (Group k : g.kids) forget(k);
    }

    // ---- groups ----
    public void startReplaceGroup(int key) { start(key, false); }
    public void startReplaceableGroup(int key) { start(key, false); }
    /**
     * dataKey is ignored, so a group that moved is matched only by key and position; Compose uses
     * dataKey to keep a movable group's slots when items reorder.
     */
    public void startMovableGroup(int key, Object dataKey) { start(key, false); }
    public void startGroup(int key) { start(key, false); }
    public Composer startRestartGroup(int key) { start(key, false); return this; }
    /**
     * Always null, so the lowered code registers no restart lambda; Compose returns a scope for a
     * group that read state and reruns only that group, while here ComposeView reruns the whole
     * tree.
     */
    public ScopeUpdater endRestartGroup() { end(); return null; }
    public void endGroup() { end(); }
    public void endReplaceGroup() { end(); }
    public void endReplaceableGroup() { end(); }
    public void endMovableGroup() { end(); }
    public void endGroup(boolean node) { end(); }
    /** end(false) ends a group, end(true) a node. */
    public void end(boolean node) { end(); }
    public void endNode() { end(); }
    public void endNode(boolean node) { end(); }
    public void startDefaults() { start(-127, false); }
    public void endDefaults() { end(); }
    public boolean getDefaultsInvalid() { return true; }

    /** Every pass runs every body: nothing is skipped. */
    public boolean shouldExecute(int forced, boolean changed) { return true; }
    public boolean shouldCompose(int forced, boolean changed) { return true; }
    public boolean shouldRender(int forced, boolean changed) { return true; }
    public boolean shouldRun(int forced, boolean changed) { return true; }
    /**
     * Empty body, whereas Compose moves past the rest of the current group and leaves its slots
     * and nodes as they were.
     */
    public void skipToGroupEnd() { }
    public void skipRest() { }

    // ---- nodes ----
    public void startReusableNode() { start(125, true); }
    public void startNode() { start(125, true); }

    /** Creates the node of the current node group with factory (a NodeConstructor or a Function0). */
    public void createNode(Object factory) {
        UiNode n = factory instanceof NodeConstructor ? ((NodeConstructor) factory).create() : (UiNode) ((kotlin.jvm.functions.Function0) factory).invoke();
        top().g.ui = n;
        push(n);
    }

    /** Reuses the node the current node group made in an earlier pass. */
    public void useNode() {
        UiNode n = top().g.ui;
        n.children.clear();
        push(n);
    }
    public void reuseNode() { useNode(); }

    private void push(UiNode n) {
        nodes.get(nodes.size() - 1).children.add(n);
        nodes.add(n);
    }

    /** The node being built (Updater.set applies to it). */
    public UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Starts a node group holding a node of the given kind, made on the first pass. */
    public UiNode openNode(String kind) {
        start(125, true);
        Group g = top().g;
        if (g.ui == null || !kind.equals(g.ui.kind)) g.ui = new UiNode(kind);
        g.ui.children.clear();
        push(g.ui);
        return g.ui;
    }

    public void closeNode() { end(); }

    /** Updater.set: applies setter to the current node with value. */
    public void set(NodeSetter setter, Object value) {
        setter.a(currentNode(), value);
    }
    /** Updater.set under the name apply: one argument is the setter (an NodeSetter or a Kotlin Function2
     *  taking the node and the value), the other the value; the setter is taken first when both
     *  could be one. */
    public void apply(Object first, Object second) {
        // Compose's apply takes the value first and the block second; this one accepts either
        // order.
        boolean firstSets = first instanceof NodeSetter || (first instanceof Function2 && !(second instanceof NodeSetter));
        Object setter = firstSets ? first : second;
        Object value = firstSets ? second : first;
        if (setter instanceof NodeSetter) set((NodeSetter) setter, value);
        else ((Function2) setter).invoke(currentNode(), value);
    }

    // ---- remembered slots ----
    public Object rememberedValue() {
        Frame f = top();
        if (f.inserting) return Composer.Empty;
        Object v = f.slot < f.g.slots.size() ? f.g.slots.get(f.slot) : Composer.Empty;
        f.slot++;
        return v;
    }
    public Object nextSlot() { return rememberedValue(); }
    public Object remembered() { return rememberedValue(); }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        ArrayList<Object> s = f.g.slots;
        int i = f.inserting ? f.slot++ : f.slot - 1;
        while (s.size() <= i) s.add(Composer.Empty);
        Object old = s.set(i, value);
        // onRemembered and onForgotten run here, during the pass; Compose runs them only after the
        // pass's changes are applied, and never for an abandoned composition.
        if (old != value) {
            if (old instanceof RememberObserver) ((RememberObserver) old).onForgotten();
            if (value instanceof RememberObserver) ((RememberObserver) value).onRemembered();
        }
    }
    public void updateSlot(Object value) { updateRememberedValue(value); }

    /** remember { factory() }: the stored value, or factory's result stored on the first pass. */
    public Object remember(kotlin.jvm.functions.Function0 factory) {
        Object v = rememberedValue();
        if (v == Composer.Empty) {
            v = factory.invoke();
            updateRememberedValue(v);
        }
        return v;
    }

    /** changed(value): true when value differs from the one stored at this slot; stores it. */
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != Composer.Empty && java.util.Objects.equals(old, value)) return false;
        updateRememberedValue(value);
        return true;
    }
    public boolean changedValue(Object value) { return changed(value); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    public boolean changedInt(int value) { return changed(value); }
    public boolean hasChanged(Object value) { return changed(value); }

    /** changedInstance(value): as changed, comparing by identity. */
    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value && old != Composer.Empty) return false;
        updateRememberedValue(value);
        return true;
    }

    // ---- composition locals ----
    /** Provides value for local until the matching unprovide. */
    public void provide(CompositionLocal local, Object value) { provided.add(new Object[]{local, value}); }
    public void unprovide() { provided.remove(provided.size() - 1); }

    public Object consume(CompositionLocal local) {
        for (int i = provided.size() - 1; i >= 0; i--) if (provided.get(i)[0] == local) return provided.get(i)[1];
        return local.defaultValue();
    }
    public Object read(CompositionLocal local) { return consume(local); }

    /** The locals in force (currentCompositionLocalMap); nodes keep them only as a marker. */
    public CompositionLocalMap currentCompositionLocalMap() { return CompositionLocalMap.a; }
    public CompositionLocalMap localMap() { return CompositionLocalMap.a; }
    public CompositionLocalMap currentLocalScope() { return CompositionLocalMap.a; }

    /** remember(value) in the lowered code that stores value itself (updateRememberedValue). */
    public void remember(Object value) {
        updateRememberedValue(value);
    }
}
