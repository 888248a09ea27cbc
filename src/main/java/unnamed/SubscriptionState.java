/*
 * Keeps per-subscription state. The current value and an active flag live in jy0.u states, replay
 * starts from n41.o of the argument, and cancel marks the subscription inactive before running
 * onCancel.
 */
package unnamed;

public final class SubscriptionState {
    public final mk2 stream;
    public final Object key;
    public final long timeout;
    public final Action onCancel;
    public final fj1 valueState;
    public eb replay;
    public long lastEmitted;
    public long lastTime;
    public final fj1 activeState;

    public SubscriptionState(Object initialValue, mk2 stream, eb replayArg, long lastEmitted, Object key, long timeout, Action onCancel) {
        this.stream = stream;
        this.key = key;
        this.timeout = timeout;
        this.onCancel = onCancel;
        valueState = jy0.u(initialValue);
        replay = n41.o(replayArg);
        this.lastEmitted = lastEmitted;
        // lastTime starts at Long.MIN_VALUE, not at the lastEmitted value passed in.
        lastTime = Long.MIN_VALUE;
        activeState = jy0.u(Boolean.TRUE);
    }

    public final void cancel() {
        // The flag is cleared first, so onCancel already sees the subscription as inactive.
        activeState.setValue(Boolean.FALSE);
        onCancel.invoke();
    }
}
