/*
 * Function1 step whose behaviour depends on kind. Kind 27 delegates to the held function; every
 * other kind stores its input as cameraX in the one ScanCache held by ScanCacheHolder.INSTANCE and
 * returns that cache.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Steps of QrScanActivity's camera chain, by kind: 0x14 takes the initialized camera instance into
 * the process's camera provider and yields the provider; 27 applies the function it holds.
 */
public final class ScanMapper implements Function1 {
    public final Function1 function;
    public final byte kind;

    /**
     * Builds a step with no function. It suits only kinds other than 27, because kind 27 calls the
     * held function.
     */
    public ScanMapper(byte kind) {
        this(null, kind);
    }

    public ScanMapper(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        if (kind == 27) {
            return function.invoke(input);
        }
        // The cache is shared: each call overwrites cameraX, so every holder of the cache sees the
        // last input stored.
        ScanCache cache = ScanCacheHolder.INSTANCE.cache;
        cache.cameraX = input;
        return cache;
    }
}
