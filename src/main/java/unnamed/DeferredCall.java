/*
 * Runnable that later invokes one action on a PendingActions target, chosen by kind.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final byte kind;
    public final PendingActions target;

    public DeferredCall(PendingActions actions, byte kind) {
        this.kind = kind;
        this.target = actions;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        PendingActions target = this.target;
        // Kind 0 runs performMain; every other value, including negatives, runs performAlternate.
        switch (kind) {
            case 0:
                target.performMain();
                break;
            default:
                target.performAlternate();
                break;
        }
    }
}
