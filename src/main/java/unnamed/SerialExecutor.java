/*
 * Executor wrapper that queues each submitted runnable and submits one shared drain task to the
 * underlying executor, with state recording the queue's phase. execute enqueues under the queue's
 * lock. In states 3 and 4 the runnable is only queued; otherwise it is wrapped, the state becomes
 * 2 and the drain task is submitted.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final Executor executor;

    public final DispatchRunnable drainTask;

    public final ArrayDeque queue = new ArrayDeque();

    public int state = 1;

    public long sequence = 0;

    public SerialExecutor(Executor executor) {
        this.drainTask = new DispatchRunnable(this, (byte) 6);
        executor.getClass();
        this.executor = executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        long startSequence;
        DispatchRunnable task;
        synchronized (this.queue) {
            int i = this.state;
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            startSequence = this.sequence;
            task = new DispatchRunnable(runnable, (byte) 5);
            this.queue.add(task);
            this.state = 2;
        }
        // The drain task is submitted outside the lock.
        try {
            this.executor.execute(this.drainTask);
            // State moves to 3 only if sequence and state are unchanged since this call queued its
            // task.
            if (this.state != 2) {
                return;
            }
            synchronized (this.queue) {
                if (this.sequence == startSequence && this.state == 2) {
                    this.state = 3;
                }
            }
        } catch (Error | RuntimeException e) {
            // When submission throws, the wrapped task is withdrawn if the state is still 1 or 2.
            // A RejectedExecutionException whose task could not be removed is swallowed, and every
            // other throwable is rethrown.
            synchronized (this.queue) {
                int currentState = this.state;
                boolean removed = false;
                if ((currentState == 1 || currentState == 2) && this.queue.removeLastOccurrence(task)) {
                    removed = true;
                }
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
        }
    }
}
