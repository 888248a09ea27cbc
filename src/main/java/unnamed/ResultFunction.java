/*
 * Adapts a function for an async future step: it applies the function and returns its result as
 * the BarcodeSource to wait on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 4: the async step of a future chain (AsyncFunction): applies the function, whose result is
 * the future to wait for.
 */
public final class ResultFunction implements Function1 {
    public final Function1 function;
    public final byte kind;

    public ResultFunction(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        // A result that is not a BarcodeSource fails with ClassCastException; kind is not read.
        return (BarcodeSource) function.invoke(input);
    }
}
