/*
 * Wraps one Function1 as a chain step: invoke hands its input to the held function and returns
 * that result unchanged, and kind is only stored beside it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the plain step of a future chain (Function): the function's result is the value.
 */
public final class ResultTransform implements Function1 {
    public final Function1 function;
    public final byte kind;

    public ResultTransform(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        return function.invoke(input);
    }
}
