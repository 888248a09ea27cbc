/*
 * Delivers a finished result to a callback: run reads the future once and calls exactly one of
 * onSuccess or onFailure.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * Kind 0: when the future is done, hands its value to the callback's onSuccess, or its failure to
 * onFailure (Futures.addCallback).
 */
public final class CompletionListener implements Runnable {
    public final BarcodeSource future;
    public final ResultCallback callback;
    public final byte kind;

    public CompletionListener(BarcodeSource future, ResultCallback callback, byte kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            // The cause is passed instead of the wrapper, so onFailure sees the task's own error.
            callback.onFailure(e.getCause());
            return;
        } catch (Throwable e) {
            callback.onFailure(e);
            return;
        }
        // onSuccess sits outside the try, so an exception it throws leaves run instead of reaching
        // onFailure.
        callback.onSuccess(value);
    }
}
