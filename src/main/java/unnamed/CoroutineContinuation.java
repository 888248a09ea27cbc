/*
 * Holds the locals and resume label of a suspended TaskRunner.runSuspending call. invokeSuspend
 * stores the delivered result, sets the label's top bit and re-enters that call with this frame.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationFrame {
    public TaskRunner parentScope;
    public DataSource context;
    public RunnerState state;
    public JobHandle job;
    public Object result;
    public int label;
    public final TaskRunner outer;

    public CoroutineContinuation(TaskRunner owner, ResumeTarget completion) {
        super(completion);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TaskRunner.runSuspending(this.outer, null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
