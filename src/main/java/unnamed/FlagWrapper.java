/*
 * Passes an execution context and flag straight to the CoroutineBase constructor.
 */
package unnamed;

public class FlagWrapper extends CoroutineBase {
    public FlagWrapper(ExecutionContext context, boolean flag) {
        super(context, flag);
    }
}
