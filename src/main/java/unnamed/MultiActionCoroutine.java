/*
 * One suspend-lambda class runs one of several small background jobs, chosen by caseIndex. The
 * jobs are: calling a core service with a string, downloading and caching an image over HTTPS,
 * launching a pending picker on the main activity, handing an intent to that activity, or writing
 * a zip of named text entries into the cache directory. invoke always builds a fresh instance
 * through create and runs invokeSuspend on that copy, not on this one. create carries over
 * receiver and capturedArg, except for case 5 and the default, which take the receiver from the
 * value passed in. Any throwable escaping invokeSuspend is rethrown unchecked, without wrapping.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import braroro.vpn.app.ipc.ICoreService;
import braroro.vpn.app.ui.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.Continuation;

public final class MultiActionCoroutine
    extends SuspendLambdaBase
    implements TwoArgFunction {

    /**
     * Selects the job in invoke, create and invokeSuspend; it is fixed at construction and handed
     * on to every instance that create builds.
     */
    public final byte caseIndex;

    /**
     * Holds the object the job acts on: the service, the activity or the application. It is not
     * final because create, for case 5 and the default, assigns it after construction from its
     * value argument.
     */
    public Object receiver;

    /**
     * Holds the job's input: the service argument string, the image URL, the launcher triple, the
     * intent, or the name-to-content map.
     */
    public final Object capturedArg;

    public MultiActionCoroutine(Object receiver, Object capturedArg, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.capturedArg = capturedArg;
    }

    /**
     * Used when the receiver is supplied later; receiver stays null until create assigns it.
     */
    public MultiActionCoroutine(Object capturedArg, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.capturedArg = capturedArg;
    }

    /**
     * For cases 3 and 4 the result of invokeSuspend is dropped and UnitValue is returned. Every
     * other case passes that result through unchanged.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (caseIndex) {
            case 1:
            case 2:
            case 0: {
                // create takes the continuation first and the scope second, the reverse of
                // invoke's own parameter order.
                return ((MultiActionCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 4:
            case 3:
                ((MultiActionCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;

            default:
                return ((MultiActionCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (caseIndex) {
                case 0: {
                    ResultSupport.throwOnFailure(result);
                    ICoreService inner = (ICoreService) receiver;
                    try {
                        // Any Exception from the service call is replaced by an ApiException built
                        // from a fixed key and the original exception's text. The outer catch then
                        // rethrows that ApiException to the caller.
                        return inner.invoke((String) capturedArg);
                    } catch (Exception e) {
                        throw new ApiException("service.unavailable", e.toString());
                    }
                }

                case 5: {
                    ResultSupport.throwOnFailure(result);
                    String url = (String) capturedArg;
                    Object loaded = null;
                    // Only URLs starting with the https prefix are fetched; any other URL returns
                    // null without opening a connection.
                    if (StringExtensions.startsWith(url, "https://", false)) {
                        Object outcome;
                        try {
                            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                            // Connect and read each get their own 8000 ms limit.
                            connection.setConnectTimeout(8000);
                            connection.setReadTimeout(8000);
                            InputStream input = connection.getInputStream();
                            try {
                                // Read at most 256 KiB of image data
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                byte[] chunk = new byte[8192];
                                // Worked example: with 258048 bytes buffered and a read of 8192,
                                // min(8192, 4096) writes only 4096 bytes. The buffer then reaches
                                // 262144, the loop ends, and the rest of the stream is never read.
                                while (buffer.size() < 262144) {
                                    int read = input.read(chunk);
                                    if (read < 0) {
                                        break;
                                    }
                                    buffer.write(chunk, 0, Math.min(read, 262144 - buffer.size()));
                                }
                                byte[] bytes = buffer.toByteArray();
                                // decodeByteArray returns null when the bytes can't be decoded;
                                // the null check below treats that as no image.
                                outcome = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            } catch (Throwable e) {
                                // Closes the stream with the current throwable attached, then
                                // rethrows it to the outer catch.
                                kotlin.io.CloseableKt.closeFinally(input, e);
                                throw e;
                            }
                            input.close();
                        } catch (Throwable e) {
                            // Any throwable from opening, reading or decoding becomes a failure
                            // value, which makes bitmap null. Case 5 therefore returns null
                            // instead of throwing on network or decode errors.
                            outcome = kotlin.ResultKt.createFailure(e);
                        }
                        Bitmap bitmap = (Bitmap) (outcome instanceof kotlin.Result.Failure ? null : outcome);
                        if (bitmap != null) {
                            // Only successful decodes are cached under their URL, so a failed URL
                            // is fetched again on its next request.
                            ImageCache.bitmaps.put(url, bitmap);
                            loaded = bitmap;
                        }
                    }
                    return loaded;
                }

                case 4: {
                    // By the switch below, the triple's first, second and third slots hold the qr,
                    // image and file launchers.
                    ValueTriple launchers = (ValueTriple) capturedArg;
                    ResultSupport.throwOnFailure(result);
                    MainActivity activity = (MainActivity) receiver;
                    // pendingPicker must hold a non-null String here, since a Java switch on a
                    // null String throws.
                    String pending = (String) activity.getViewModel().pendingPicker.getValue();

                    switch (pending) {
                        case "file":
                            ((PickerLauncher) launchers.third).launch();
                            break;

                        case "image":
                            ((PickerLauncher) launchers.second).launch();
                            break;

                        case "qr":
                            ((PickerLauncher) launchers.first).launch();
                            break;

                        // Any other value, the empty string included, launches nothing.
                        default:
                            break;
                    }

                    // Cleared on every run, even when nothing was launched, so a later run without
                    // a new request launches nothing.
                    activity.getViewModel().pendingPicker.setValue("");
                    return UnitValue.INSTANCE;
                }

                case 3: {
                    ResultSupport.throwOnFailure(result);
                    ((MainActivity) receiver).handleIntent((Intent) capturedArg);
                    return UnitValue.INSTANCE;
                }

                case 2: {
                    ResultSupport.throwOnFailure(result);
                    Context context = (Application) receiver;
                    Map entries = (Map) capturedArg;

                    // Files left in the support folder from earlier runs are deleted first, so the
                    // new archive does not sit beside old ones.
                    File supportDir = new File(context.getCacheDir(), "support");
                    supportDir.mkdirs();
                    File[] existing = supportDir.listFiles();
                    if (existing != null) {
                        for (File sortedFile : existing) {
                            sortedFile.delete();
                        }
                    }
                    // Locale.ROOT keeps the timestamp's digits independent of the device locale;
                    // the name changes only once per second.
                    String timestamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(new Date());
                    File zipFile = new File(supportDir, "braroro-support-" + timestamp + ".zip");
                    ZipOutputStream stream = new ZipOutputStream(new FileOutputStream(zipFile));

                    try {
                        // Each map entry becomes one zip entry, named by its key and holding its
                        // value as UTF-8 bytes. Keys and values must be Strings, and an empty map
                        // yields an archive with no entries.
                        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                            String name = (String) entry.getKey();
                            String content = (String) entry.getValue();
                            stream.putNextEntry(new ZipEntry(name));
                            byte[] arr = content.getBytes(kotlin.text.Charsets.UTF_8);
                            stream.write(arr);
                            stream.closeEntry();
                        }
                    } catch (Throwable e) {
                        // On failure the stream is closed with the error attached and the error
                        // propagates; the partly written file stays on disk.
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(stream, e);
                        }
                    }
                    // Closing on success finishes the archive before its File is returned.
                    stream.close();

                    return zipFile;
                }
            }
            // No other kind runs here.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees the branch end. The original throwable,
            // ApiException included, reaches the caller unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each case rebuilds the same job with a cast of the current capturedArg. A wrong runtime
        // type for that argument fails here with ClassCastException.
        switch (caseIndex) {
            case 4:
                return new MultiActionCoroutine((MainActivity) receiver, (ValueTriple) capturedArg, continuation, (byte) 4);

            case 3:
                return new MultiActionCoroutine((MainActivity) receiver, (Intent) capturedArg, continuation, (byte) 3);

            case 0:
                return new MultiActionCoroutine((ICoreService) receiver, (String) capturedArg, continuation, (byte) 0);

            case 2:
                return new MultiActionCoroutine((Application) receiver, (Map) capturedArg, continuation, (byte) 2);

            case 5: {
                MultiActionCoroutine coroutine = new MultiActionCoroutine((String) capturedArg, continuation, (byte) 5);
                coroutine.receiver = value;
                return coroutine;
            }

            default: {
                // Every caseIndex not listed above lands here and produces an instance with
                // caseIndex 6, whose receiver comes from value.
                MultiActionCoroutine coroutine = new MultiActionCoroutine((TwoArgFunction) capturedArg, continuation, (byte) 6);
                coroutine.receiver = value;
                return coroutine;
            }
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
