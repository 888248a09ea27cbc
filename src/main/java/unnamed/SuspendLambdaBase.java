package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda with its own member names: invoke, create (completion first) and
 * invokeSuspend.
 */
public abstract class SuspendLambdaBase extends db2 {
    @SuppressWarnings("unchecked")
    public SuspendLambdaBase(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public abstract Continuation create(Continuation continuation, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public Object g(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Object> p(Continuation<Object> completion, Object value) {
        return create(completion, value);
    }

    @Override
    public Object s(Object result) {
        return invokeSuspend(result);
    }
}
