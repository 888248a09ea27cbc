/*
 * Holds the suspended state of caller's operation. On resume it records the result, flags label
 * and re-enters caller.execute with itself, so execution continues from the stored label.
 */
package unnamed;

public final class ContinuationState extends Completion {
    public PendingJob job;
    public ResultHandle handle;
    public Object result;
    public int label;
    public final SuspendingOperation caller;

    public ContinuationState(SuspendingOperation operation, Completion completion) {
        super(completion);
        this.caller = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.caller.execute(this);
    }
}
