/*
 * Lets Kotlin code drive a cancellable continuation's setup and result. The steps are to build it
 * around the caller's continuation, call initCancellable, hand it to the callback, and return
 * resultOrSuspended. That last call gives COROUTINE_SUSPENDED when no result has arrived yet.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx's CancellableContinuationImpl with the two members that Kotlin code outside kotlinx
 * cannot reach: initCancellable (initCancellability) and resultOrSuspended (getResult).
 */
public final class OpenCancellableContinuation extends CancellableContinuationImpl<Object> {
    @SuppressWarnings("unchecked")
    public OpenCancellableContinuation(int mode, Continuation<?> delegate) {
        super((Continuation<Object>) delegate, mode);
    }

    public void initCancellable() {
        initCancellability();
    }

    public Object resultOrSuspended() {
        return getResult();
    }
}
