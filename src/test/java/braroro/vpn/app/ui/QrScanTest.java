/*
 * Covers both QR paths into adding a subscription: a camera scan in QrScanActivity and a picked
 * image. ScanCache.setFrame names the picture file used as the scanner's frame, and framesAnalyzed
 * counts the frames the scanner has handled. MainCallback with byte 1 starts QrScanActivity for a
 * result, and with byte 2 starts ACTION_GET_CONTENT. Each result goes back to MainActivity through
 * receiveResult. Success is checked on the core's subscription list and on the view model's status
 * message.
 */
package braroro.vpn.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import braroro.vpn.app.vpn.BraroroVpnService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import unnamed.AppState;
import unnamed.MainCallback;
import unnamed.ScanCache;
import unnamed.SystemHelper;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Runs up to 1500 rounds of idling the main looper and sleeping 10 ms, and stops once done
        // holds. The condition is tested again for the assertion, so a success on the last round
        // still passes, and what names the failure.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * Writes the given bytes to the file unchanged, whatever the name says.
     */
    private static File png(File dir, String name, byte[] bytes) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void aQrCodeFromTheCameraOrAnImageAddsTheSubscription() throws Exception {
        AppState.core = null;
        ServiceController<BraroroVpnService> service = Robolectric.buildService(BraroroVpnService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BraroroVpnService.class),
                service.get().onBind(new Intent("braroro.vpn.app.BIND")));
        // The camera permission is granted before any scan starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Builds a check for each token. The check queries subscription.list again on every call
        // and looks for the token anywhere in the raw JSON text.
        java.util.function.Function<String, BooleanSupplier> listed = token -> () ->
                service.get().bridge.invokeJSON("{\"method\":\"subscription.list\"}").contains(token);

        // The pictures: a QR code of a link (the app's own QR image, made with ZXing) and one without a code.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // createQrCode returns Base64 text, which is decoded here with flags 0 (Base64.DEFAULT)
        // into the image bytes.
        File camera = png(dir, "camera.png", Base64.decode(SystemHelper.createQrCode("https://lumora.example/api/v1/sub/cam42"), 0));
        File gallery = png(dir, "gallery.png", Base64.decode(SystemHelper.createQrCode("https://lumora.example/api/v1/sub/pic42"), 0));
        // A single-colour 300 by 300 bitmap, written as a PNG at quality 100, gives a picture that
        // holds no code.
        Bitmap blank = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFF808080);
        File noCode = new File(dir, "none.png");
        try (FileOutputStream out = new FileOutputStream(noCode)) {
            blank.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Scan: a frame without a code keeps the scan going, and it can be cancelled.
        ScanCache.setFrame(noCode.getPath());
        new MainCallback(main, (byte) 1).invoke();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(QrScanActivity.class.getName(), request.getComponent().getClassName());
        ActivityController<QrScanActivity> scan = Robolectric.buildActivity(QrScanActivity.class, request).setup();
        // Counting from the current value means the wait needs more than three new frames. That
        // shows the scanner keeps analysing a frame that has no code.
        int frames = ScanCache.framesAnalyzed;
        await("frames seen", () -> ScanCache.framesAnalyzed > frames + 3);
        assertFalse(scan.get().isFinishing());
        // Back ends the scan with RESULT_CANCELED and no link.
        scan.get().onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan.get()).getResultCode());
        // The first scan activity is taken through the rest of its lifecycle before the next scan
        // is built.
        scan.pause().stop().destroy();

        // Scan again with the code in view: the link is the result, and the app adds it.
        ScanCache.setFrame(camera.getPath());
        new MainCallback(main, (byte) 1).invoke();
        request = shadowOf(main).getNextStartedActivityForResult().intent;
        QrScanActivity second = Robolectric.buildActivity(QrScanActivity.class, request).setup().get();
        // The scan finishes on its own once it decodes the frame, and its result intent carries
        // the link under scan_result.
        await("the scan ends", second::isFinishing);
        Intent result = shadowOf(second).getResultIntent();
        assertEquals("https://lumora.example/api/v1/sub/cam42", result.getStringExtra("scan_result"));
        // The scan's result code and intent are handed back to MainActivity as its activity
        // result, which is what leads to the add.
        shadowOf(main).receiveResult(request, shadowOf(second).getResultCode(), result);
        await("added from the camera", listed.apply("cam42"));
        // The status message is read through String.valueOf, so a null value becomes text instead
        // of throwing, and it is matched on part of the token.
        await("the camera's add reported", () -> String.valueOf(main.getViewModel().statusMessage.getValue()).contains("cam4"));

        // The gallery: the picked image's code is added; an image without one shows the notice.
        new MainCallback(main, (byte) 2).invoke();
        request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // A file Uri to the picked image is returned as the result's data.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gallery)));
        await("added from the image", listed.apply("pic42"));
        await("the add reported", () -> String.valueOf(main.getViewModel().statusMessage.getValue()).contains("pic4"));
        new MainCallback(main, (byte) 2).invoke();
        request = shadowOf(main).getNextStartedActivityForResult().intent;
        // The same path with an image that holds no code must end with this exact notice.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(noCode)));
        await("no code notice", () -> "No QR code was found. Open the image with the code and try again."
                .equals(main.getViewModel().statusMessage.getValue()));
    }
}
