package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueChecker extends ContinuationImpl {
    public ValueChecker(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The return value of g01.o is discarded, and result is passed back unchanged.
        g01.o(result);
        return result;
    }
}
