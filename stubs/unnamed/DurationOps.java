// Stand-in for Guava's Futures as CameraX calls it: transform / transformAsync (mapFuture: a function
// result that is itself a future is waited for) and nonCancellationPropagating (toBarcodeSource).
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class DurationOps {
    private DurationOps() {}

    public static ScanFuture mapFuture(BarcodeSource source, Function1 function, Executor executor) {
        // mapped is not linked back to source, so cancelling mapped leaves source running; Guava's
        // transform cancels its input when the output is cancelled.
        ScanFuture mapped = new ScanFuture();
        source.addListener(() -> {
            Object input;
            try {
                input = source.get();
            } catch (Throwable e) {
                mapped.setFrom(source);
                return;
            }
            try {
                Object output = function.invoke(input);
                if (output instanceof BarcodeSource) {
                    BarcodeSource next = (BarcodeSource) output;
                    next.addListener(() -> mapped.setFrom(next), ExecutorProvider.get());
                } else {
                    mapped.set(output);
                }
            } catch (Throwable e) {
                mapped.setException(e);
            }
        }, executor);
        return mapped;
    }

    // The stand-in's futures are not cancelled, so the future serves as it is.
    public static BarcodeSource toBarcodeSource(ScanFuture future) {
        return future;
    }
}
