/*
 * Runs QrScanActivity's scanning flow through one class whose kind byte picks the step, each step
 * creating the next. The provider step binds analysis with a kind 0xf instance, and on a hit that
 * instance posts a kind 0x10 instance to the UI thread. first, second and third carry different
 * values for each kind. run serves 0xe and 0x10, invoke serves 0xf, and onSuccess and onFailure
 * serve 0x11.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import braroro.vpn.app.ui.QrScanActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import kotlin.jvm.functions.Function1;

/**
 * QrScanActivity's scan path, by kind:
 * 0xe (future, activity, preview view): once the camera provider is ready, binds the preview and an
 * image analysis on the activity's camera executor (kind 0xf);
 * 0xf (activity): decodes a QR code in each frame; a frame without one is closed and the camera
 * goes on; the first code found ends the scan (kind 0x10);
 * 0x10 (text, activity): returns the text as the activity's result, "scan_result", and finishes it;
 * 0x11 (camera cache, camera instance, activity): when the camera instance is initialized, the cache
 * keeps it and the app context; when it fails, the cache drops the future so that the next scan
 * starts again.
 */
public final class ResultCallback implements Runnable, Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ResultCallback(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        QrScanActivity activity = (QrScanActivity) this.second;
        if (kind == 0x10) {
            // RESULT_OK and the extra are set before finish, so the caller receives them when the
            // activity closes.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("scan_result", (String) this.first));
            activity.finish();
            return;
        }
        ScanCache provider;
        try {
            // If the camera provider cannot be obtained, the error is logged and the activity is
            // finished.
            provider = (ScanCache) ((BarcodeSource) this.first).get();
        } catch (Exception e) {
            Log.w("BraroroVpn", "camera: " + e);
            activity.finish();
            return;
        }
        // Unbinding first removes any use cases bound by an earlier run before the new binding is
        // made.
        provider.unbindAll();
        provider.bindToLifecycle(activity, (CameraPreviewView) this.third, activity.cameraExecutor,
                new ResultCallback(null, activity, null, (byte) 0xf));
    }

    @Override
    public Object invoke(Object image) {
        QrScanActivity activity = (QrScanActivity) this.second;
        ScanCache.Frame frame = (ScanCache.Frame) image;
        try {
            // Once scanFinished is set, later frames are not decoded but are still closed below.
            if (!activity.scanFinished) {
                // The whole luminance plane is decoded: the crop starts at 0,0 and covers the full
                // width and height, without mirroring.
                PlanarYUVLuminanceSource luminance = new PlanarYUVLuminanceSource(frame.luminance, frame.width, frame.height,
                        0, 0, frame.width, frame.height, false);
                String text = activity.barcodeReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(luminance))).getText();
                // The flag is set before posting, so a later frame on the analysis executor cannot
                // post a second result.
                activity.scanFinished = true;
                activity.runOnUiThread(new ResultCallback(text, activity, null, (byte) 0x10));
            }
        } catch (ReaderException e) {
            // No code in this frame.
        } finally {
            // This runs for every frame, whether or not a code was found: reset clears the
            // reader's state, and close releases the frame so the camera can deliver the next one.
            activity.barcodeReader.reset();
            frame.close();
        }
        return kotlin.Unit.INSTANCE;
    }

    public void onSuccess(Object result) {
        ScanCache cache = (ScanCache) this.first;
        cache.cameraX = this.second;
        // The application context is kept, not the context passed in.
        cache.context = ((Context) this.third).getApplicationContext();
    }

    public void onFailure(Throwable error) {
        ScanCache cache = (ScanCache) this.first;
        // The cached field is cleared only while holding cache.lock.
        synchronized (cache.lock) {
            cache.cached = null;
        }
    }
}
