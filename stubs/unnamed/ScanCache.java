// Stand-in for CameraX's ProcessCameraProvider and the camera behind it (a device). Its state (lock,
// cached = the CameraX initialize future, source = the shutdown future, cameraX, context) is the
// provider's; bindToLifecycle binds a preview and an image analysis to the back camera. In place of
// a camera it reads the frame from an image file, chosen with setFrame(path) or the system property
// braroro.camera.frame (read again when the path changes; no file gives a dark frame), and hands the
// analyzer that frame's luminance, as a camera's Y plane, about 30 times a second, the next frame
// once the analyzer closed the last (ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class ScanCache {
    public final Object lock = new Object();
    public volatile Object cached;
    public volatile Object source = ScanFuture.immediate(null);
    public volatile Object cameraX;
    public volatile android.content.Context context;
    // Frames the analyzers have closed, for a host that waits until the camera has been looked at.
    public static volatile int framesAnalyzed;
    private static volatile String framePath;
    private final ArrayList<Thread> bound = new ArrayList<>();

    public static void setFrame(String path) {
        framePath = path;
    }

    static String framePath() {
        return framePath != null ? framePath : System.getProperty("braroro.camera.frame");
    }

    // One camera frame (ImageProxy): its luminance plane, closed by the analyzer when done with it.
    public static final class Frame implements AutoCloseable {
        public final int width;
        public final int height;
        public final byte[] luminance;
        private final Semaphore closed;

        Frame(int width, int height, byte[] luminance, Semaphore closed) {
            this.width = width;
            this.height = height;
            this.luminance = luminance;
            this.closed = closed;
        }

        @Override
        public void close() {
            closed.release();
        }
    }

    // Binds the preview to view and the analyzer to executor until owner is destroyed.
    public void bindToLifecycle(LifecycleOwner owner, CameraPreviewView preview, Executor executor, Function1 analyzer) {
        Thread camera = new Thread(() -> stream(preview, executor, analyzer), "camera");
        camera.setDaemon(true);
        synchronized (bound) {
            bound.add(camera);
        }
        // Here the camera thread runs from bind time and only ON_DESTROY stops it; CameraX opens
        // the camera on ON_START and closes it on ON_STOP.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                camera.interrupt();
            }
        });
        camera.start();
    }

    public void unbindAll() {
        synchronized (bound) {
            bound.forEach(Thread::interrupt);
            bound.clear();
        }
    }

    private static void stream(CameraPreviewView preview, Executor executor, Function1 analyzer) {
        String shown = "";
        Bitmap bitmap = null;
        byte[] luminance = null;
        Semaphore closed = new Semaphore(0);
        try {
            while (!Thread.currentThread().isInterrupted()) {
                String path = framePath();
                if (path == null) {
                    path = "";
                }
                if (bitmap == null || !path.equals(shown)) {
                    shown = path;
                    Bitmap read = path.isEmpty() ? null : BitmapFactory.decodeFile(path);
                    bitmap = read != null ? read : Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
                    Bitmap showing = bitmap;
                    preview.post(() -> preview.setImageBitmap(showing));
                    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    luminance = new byte[pixels.length];
                    for (int i = 0; i < pixels.length; i++) {
                        int p = pixels[i];
                        luminance[i] = (byte) ((299 * ((p >> 16) & 0xFF) + 587 * ((p >> 8) & 0xFF) + 114 * (p & 0xFF)) / 1000);
                    }
                }
                // Here the plane's row stride always equals its width; a real camera's Y plane may
                // pad each row beyond the width.
                Frame frame = new Frame(bitmap.getWidth(), bitmap.getHeight(), luminance.clone(), closed);
                try {
                    executor.execute(() -> analyzer.invoke(frame));
                } catch (RejectedExecutionException e) {
                    return;
                }
                while (!closed.tryAcquire(100, TimeUnit.MILLISECONDS)) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                }
                framesAnalyzed++;
                Thread.sleep(33);
            }
        } catch (InterruptedException e) {
            // Unbound: the camera stops.
        }
    }
}
