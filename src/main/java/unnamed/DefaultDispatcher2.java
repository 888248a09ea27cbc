/*
 * Holds one shared dispatcher whose WorkScheduler is built once in the static initializer from the
 * SchedulerDefaults pool sizes, idle time and name. Both dispatch methods ignore the context and
 * hand the runnable straight to that scheduler. Close is refused with
 * UnsupportedOperationException, so the shared scheduler cannot be shut down through this object.
 */
package unnamed;

public final class DefaultDispatcher2 extends DispatcherBase {
    public static final DefaultDispatcher2 instance;
    public WorkScheduler scheduler;

    static {
        int i = SchedulerDefaults.corePoolSize;
        int i2 = SchedulerDefaults.maxPoolSize;
        long j = SchedulerDefaults.idleTime;
        String str = SchedulerDefaults.schedulerName;
        DefaultDispatcher2 defaultDispatcher2 = new DefaultDispatcher2();
        // The scheduler is assigned before the instance is published, so the static field is never
        // seen without a scheduler.
        defaultDispatcher2.scheduler = new WorkScheduler(i, i2, j, str);
        instance = defaultDispatcher2;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(DispatchContext dispatchContext, Runnable runnable) {
        WorkScheduler.submit(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(DispatchContext dispatchContext, Runnable runnable) {
        // Differs from dispatch only in the int passed to submit, which is 2 here instead of 6.
        WorkScheduler.submit(this.scheduler, runnable, 2);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
