// Stand-in for CameraX's CameraXExecutors.directExecutor(): runs a task at once on the caller's thread.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Executor {
    private static final ExecutorProvider DIRECT = new ExecutorProvider();

    public static ExecutorProvider get() {
        return DIRECT;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
