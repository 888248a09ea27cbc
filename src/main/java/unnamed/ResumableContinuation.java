/*
 * A continuation frame for FlowStage.process. When resumed, it stores the result, sets the sign
 * bit of label and calls back into its parent stage, passing itself.
 */
package unnamed;

public final class ResumableContinuation extends Completion {
    public FlowStage next;
    public Object result;
    public final FlowStage parent;
    public int label;
    public Object state;

    public ResumableContinuation(FlowStage parent, Resumable continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeStep(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the parent
        this.label |= Integer.MIN_VALUE;
        return this.parent.process(null, this);
    }
}
