/*
 * Chain step that drops its input and returns the held ScanCoroutine's initialize future. The
 * chain then continues with that future instead of the previous step's value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 2: once the previous camera instance has shut down (the input is ignored), the camera
 * instance's initialize future.
 */
public final class ScanTransform implements Function1 {
    public final ScanCoroutine coroutine;
    public final byte kind;

    public ScanTransform(ScanCoroutine coroutine, byte kind) {
        this.coroutine = coroutine;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        return coroutine.getInitializeFuture();
    }
}
