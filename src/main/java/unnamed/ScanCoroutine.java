/*
 * Holds the context and config provider a camera setup needs. getInitializeFuture returns a future
 * from ScanFuture.immediate that carries this same object, so any step chained after it receives
 * this instance.
 */
package unnamed;

import android.content.Context;

/**
 * The camera instance of QrScanActivity (CameraX built from a context and a config provider, null
 * for the default config). The camera itself opens when the scan binds its use cases, so its
 * initialization is done at once and yields this instance.
 */
public final class ScanCoroutine {
    public final Context context;
    public final Object configProvider;

    public ScanCoroutine(Context context, Object configProvider) {
        this.context = context;
        this.configProvider = configProvider;
    }

    public BarcodeSource getInitializeFuture() {
        return ScanFuture.immediate(this);
    }
}
