/*
 * A retry strategy whose behaviour is chosen by kind. Kind 1 wraps a BaseRetryPolicy built from
 * the delay and a TimeoutPolicy, and passes decisions and the delay through to it. Kind 0 wraps a
 * kind-1 RetryPolicy and reuses its base policy's decision. When that decision is to stop and the
 * cause is a CameraCountMismatchException, kind 0 logs a warning and returns COMPLETE if at least
 * one camera was counted.
 */
package unnamed;

public final class RetryPolicy implements RetryStrategy {
    public final byte kind;
    public final RetryStrategy delegate;

    public RetryPolicy(long delayMillis, byte kind) {
        this.kind = kind;
        if (kind == 1) {
            this.delegate = new BaseRetryPolicy(delayMillis, new TimeoutPolicy(delayMillis));
        } else {
            this.delegate = new RetryPolicy(delayMillis, (byte) 1);
        }
    }

    @Override
    public final RetryDecision decideRetry(RetryState state) {
        byte kind = this.kind;
        RetryStrategy strategy = this.delegate;
        if (kind != 0) {
            return ((BaseRetryPolicy) strategy).decideRetry(state);
        }
        if (!((BaseRetryPolicy) ((RetryPolicy) strategy).delegate).decideRetry(state).shouldRetry) {
            if (state.cause instanceof CameraCountMismatchException) {
                CameraLog.warn("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                // For example, a cameraCount of 0 still gives NO_RETRY after the warning.
                if (((CameraCountMismatchException) state.cause).cameraCount > 0) {
                    return RetryDecision.COMPLETE;
                }
            }
            return RetryDecision.NO_RETRY;
        }
        return RetryDecision.RETRY;
    }

    @Override
    public final long getDelay() {
        byte kind = this.kind;
        RetryStrategy strategy = this.delegate;
        return kind != 0 ? ((BaseRetryPolicy) strategy).delay : ((BaseRetryPolicy) ((RetryPolicy) strategy).delegate).delay;
    }
}
