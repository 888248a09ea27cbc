package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx's CancellableContinuationImpl under the lowered names: w initCancellability, v the
 * state, h resume with a value, y invokeOnCancellation and u getResult.
 */
public final class qo extends CancellableContinuationImpl<Object> {
    @SuppressWarnings("unchecked")
    public qo(int mode, Continuation<?> delegate) {
        super((Continuation<Object>) delegate, mode);
    }

    public void w() {
        initCancellability();
    }

    public Object v() {
        return getState$kotlinx_coroutines_core();
    }

    public void h(Object value) {
        resumeWith(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void y(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public Object u() {
        return getResult();
    }
}
