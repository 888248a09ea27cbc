/*
 * Shows a full-screen camera preview with a translated hint bar on top, and wires QR scan results
 * back to the preview. The constructor prepares a ZXing reader limited to QR codes, plus a
 * single-thread executor that onDestroy shuts down. onCreate takes a future from a shared
 * ScanCache under its lock, creating and caching one (with a completion listener) when none is
 * cached yet. Every instance then maps that source through a ScanMapper chain and listens for the
 * result on the main executor.
 */
package braroro.vpn.app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ResultFunction;
import unnamed.BarcodeSource;
import unnamed.ResultCallback;
import com.google.zxing.DecodeHintType;
import unnamed.ScanCoroutine;
import unnamed.ArrayUtils;
import unnamed.DurationOps;
import unnamed.ExecutorProvider;
import unnamed.QueryParam;
import unnamed.ScanMapper;
import unnamed.ScanTransform;
import unnamed.CameraPreviewView;
import unnamed.LocaleHolder;
import unnamed.LocaleState;
import unnamed.ScanCacheHolder;
import unnamed.ScanCache;
import unnamed.ScanFuture;
import unnamed.CompletionListener;
import unnamed.ResultTransform;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.BarcodeFormat;
import unnamed.MapFactory;
import unnamed.ReceiverFlags;
import unnamed.BaseActivity;
import unnamed.Strings;

public final class QrScanActivity extends BaseActivity {
    public final ExecutorService cameraExecutor;
    public final MultiFormatReader barcodeReader;
    public volatile boolean scanFinished;

    public QrScanActivity() {
        this.cameraExecutor = Executors.newSingleThreadExecutor();

        MultiFormatReader reader = new MultiFormatReader();

        // POSSIBLE_FORMATS limits decoding to QR_CODE. TRY_HARDER lets ZXing spend more time per
        // frame in exchange for better detection.
        QueryParam[] params = new QueryParam[]{
                new QueryParam(
                        DecodeHintType.POSSIBLE_FORMATS,
                        ArrayUtils.listOf(BarcodeFormat.QR_CODE)
                ),

                new QueryParam(
                        DecodeHintType.TRY_HARDER,
                        Boolean.TRUE
                )
        };

        Map hints = MapFactory.mapOfPairs(params);
        reader.setHints(hints);

        this.barcodeReader = reader;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout layout = new FrameLayout(this);

        CameraPreviewView view = new CameraPreviewView(this);

        // -1 is MATCH_PARENT for both width and height, so the preview fills the FrameLayout.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        view.setLayoutParams(params);

        layout.addView(view);

        TextView hint = new TextView(this);
        LocaleState localeState = LocaleHolder.state;
        Map strings = Strings.translations;
        hint.setText(Strings.lookup("sub.qr.camera",
                LocaleHolder.getLocale()));
        hint.setTextColor(-1);
        hint.setTextSize(16.0f);
        hint.setPadding(32, 48, 32, 32);
        hint.setBackgroundColor(1711276032);
        layout.addView(hint);
        this.setContentView(layout);


        ScanCache cache = ScanCacheHolder.INSTANCE.cache;

        BarcodeSource source;
        // Holding the cache lock means the check for a cached future and its creation happen
        // together. If several instances reach this point, only the first creates the future and
        // the others reuse it.
        synchronized (cache.lock) {
            source = (ScanFuture) cache.cached;

            if (source == null) {
                ScanCoroutine coroutine = new ScanCoroutine(this, null);
                // The new future starts from cache.source and is mapped through a ScanTransform
                // that wraps the coroutine.
                ScanFuture future = ScanFuture.of((BarcodeSource) cache.source);

                ResultFunction fn = new ResultFunction(
                        new ScanTransform(coroutine, (byte) 0x2), (byte) 0x4);

                future = DurationOps.mapFuture(future, fn, ExecutorProvider.get());
                // The future is stored while the lock is still held, so the next caller finds it
                // and takes the branch that skips creation.
                cache.cached = future;

                ResultCallback info = new ResultCallback(
                        cache, coroutine, this, (byte) 0x11);

                ExecutorProvider listenerExecutor = ExecutorProvider.get();

                CompletionListener completionListener = new CompletionListener(
                        future, info, (byte) 0x0);

                // The completion listener runs on an ExecutorProvider executor. It holds the
                // future and a ResultCallback that refers to the cache, the coroutine and this
                // activity.
                future.addListener(completionListener, listenerExecutor);

                source = DurationOps.toBarcodeSource(future);
            }
        }

        ScanMapper mapper = new ScanMapper((byte) 0x14);
        ScanMapper errorsKt = new ScanMapper(mapper, (byte) 27);

        ExecutorProvider backgroundExecutor = ExecutorProvider.get();
        // This mapping runs for every onCreate, whether the source came from the cache or was just
        // built.
        ScanFuture result = DurationOps.mapFuture(source, new ResultTransform(errorsKt, (byte) 0x1), backgroundExecutor);

        ResultCallback fallback = new ResultCallback(result, this, view, (byte) 0xe);
        Executor mainExecutor = ReceiverFlags.getMainExecutor(this);
        // The listener runs on the main executor because the ResultCallback it invokes holds the
        // preview view.
        result.addListener(fallback, mainExecutor);
    }

    @Override
    public final void onDestroy() {
        // shutdown accepts no new tasks but lets tasks already submitted finish. The superclass
        // onDestroy runs afterwards.
        this.cameraExecutor.shutdown();
        super.onDestroy();
    }
}
