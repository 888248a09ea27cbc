// Stand-in for CameraX's FutureChain / SettableFuture: a future that is completed once, with a value
// or a failure, and runs its listeners then (or at once when added later).
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ScanFuture implements BarcodeSource {
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable failure;

    // FutureChain.from(future).
    public static ScanFuture of(BarcodeSource source) {
        if (source instanceof ScanFuture) {
            return (ScanFuture) source;
        }
        ScanFuture chained = new ScanFuture();
        source.addListener(() -> chained.setFrom(source), ExecutorProvider.get());
        return chained;
    }

    // Futures.immediateFuture(value).
    public static ScanFuture immediate(Object value) {
        ScanFuture future = new ScanFuture();
        future.set(value);
        return future;
    }

    public void set(Object value) {
        complete(value, null);
    }

    /**
     * Unlike Guava's SettableFuture, whose setException rejects null, a null failure here
     * completes the future as a success with a null value.
     */
    public void setException(Throwable failure) {
        complete(null, failure);
    }

    // Completes this future as the finished source did.
    public void setFrom(BarcodeSource source) {
        try {
            set(source.get());
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (Throwable e) {
            setException(e);
        }
    }

    private void complete(Object value, Throwable failure) {
        ArrayList<Object[]> waiting;
        synchronized (this) {
            // A second completion is dropped without any sign, whereas Guava's set and
            // setException return false in that case.
            if (done) {
                return;
            }
            this.done = true;
            this.value = value;
            this.failure = failure;
            notifyAll();
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] listener : waiting) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
