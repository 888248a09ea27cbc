/*
 * Continuation frame for CallbackPolling.poll: invokeSuspend saves the result, sets the sign bit
 * of label and calls poll again with this frame.
 */
package unnamed;

public final class ResumableCall extends Completion {
    public CallbackHolder holder;
    public int label;
    public Object result;

    public ResumableCall(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CallbackPolling.poll(null, this);
    }
}
