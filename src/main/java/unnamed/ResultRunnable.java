/*
 * Works with a waiting thread through lock and done: result.value holds the computation's result
 * once done is true.
 */
package unnamed;

/**
 * Runs a computation posted by BraroroVpnService.runBlockingOnMain, stores its result and wakes the
 * waiting thread.
 */
public final class ResultRunnable implements Runnable {
    public final ResultHolder result;
    public final ActionHandler computation;
    public final Object lock;
    public final BooleanFlag done;
    public final byte kind;

    public ResultRunnable(ResultHolder result, ActionHandler computation, Object lock, BooleanFlag done, byte kind) {
        this.result = result;
        this.computation = computation;
        this.lock = lock;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // If the computation throws, result.value keeps its earlier value, and the exception
            // leaves run after done is set.
            result.value = computation.invoke();
        } finally {
            // The flag is set under lock inside finally, so a thread waiting on lock wakes even
            // when the computation throws.
            synchronized (lock) {
                done.value = true;
                lock.notifyAll();
            }
        }
    }
}
