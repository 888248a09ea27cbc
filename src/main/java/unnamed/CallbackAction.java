/*
 * Wraps a progress listener as a no-argument action that always returns Unit: kind 0 reports
 * completion and any other kind reports cancellation.
 */
package unnamed;

public final class CallbackAction implements ActionHandler {
    public final byte kind;
    public final ProgressListener listener;

    public CallbackAction(ProgressListener progressListener, byte b) {
        this.kind = b;
        this.listener = progressListener;
    }

    @Override // unnamed.ActionHandler
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProgressListener progressListener = this.listener;
        // Only 0 is matched, so every other byte value takes the cancel path.
        switch (this.kind) {
            case 0:
                progressListener.onComplete();
                return unit;
            default:
                progressListener.onCancel();
                return unit;
        }
    }
}
