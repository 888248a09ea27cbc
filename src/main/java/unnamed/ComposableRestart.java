/*
 * The captured values are fixed at construction; each invoke reuses them unchanged, and only the
 * composer differs between calls.
 */
package unnamed;

// 用保存的参数重新调用 ContentComposables.render
public final class ComposableRestart implements BinaryFunction {
    public final ScopeModel scope;
    public final boolean enabled;
    public final PolicyAction policy;
    public final RouteSpec route;
    public final StoreHandle store;
    public final boolean started;
    public final BinaryFunction delegate;
    public final boolean ready;
    public final BufferState buffer;
    public final int flags;

    public ComposableRestart(ScopeModel scope, boolean enabled, PolicyAction policy, RouteSpec route, StoreHandle store, boolean started, BinaryFunction delegate, boolean ready, BufferState buffer, int flags) {
        this.scope = scope;
        this.enabled = enabled;
        this.policy = policy;
        this.route = route;
        this.store = store;
        this.started = started;
        this.delegate = delegate;
        this.ready = ready;
        this.buffer = buffer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, since getClass throws on null; its value
        // is otherwise ignored.
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before updateChangedFlags, so stored flags of 4 are passed
        // as 5.
        int changed = ComposeFlags.updateChangedFlags(this.flags | 1);
        ContentComposables.render(this.scope, this.enabled, this.policy, this.route, this.store, this.started, this.delegate, this.ready, this.buffer, composer, changed);
        return UnitValue.INSTANCE;
    }
}
