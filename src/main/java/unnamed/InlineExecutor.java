/*
 * Runs each submitted task synchronously before execute returns, so any exception the task throws
 * reaches the caller of execute.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * An Executor that runs each task at once on the calling thread.
 */
public final class InlineExecutor implements Executor {
    public final byte kind;

    public InlineExecutor(byte kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
