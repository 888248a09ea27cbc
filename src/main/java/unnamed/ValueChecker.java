package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueChecker extends ContinuationImpl {
    public ValueChecker(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure only checks result, which is passed back unchanged.
        ResultSupport.throwOnFailure(result);
        return result;
    }
}
