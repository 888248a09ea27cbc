/*
 * As a Runnable, turns the content behind uri into text. For kind 0, the stream is decoded to a
 * bitmap and its pixels are scanned for a QR code with ZXing. Any other kind reads the raw bytes
 * as UTF-8. The result, or the exception thrown while reading, is posted with runOnUiThread inside
 * a TaskRunner, kind 29 for text and 28 for an error. Both readers close their stream through
 * try-with-resources.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import braroro.vpn.app.ui.MainActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads what a Uri points at off the main thread and hands the text to the activity on the main
 * thread: kind 1 takes the content as text (a shared or opened file), kind 0 decodes the QR code of
 * a picked image. A read failure is shown as an error; an image without a QR code hands on null,
 * which shows the "no QR code" notice.
 */
public final class UriHandler implements Runnable {
    public final MainActivity activity;
    public final Uri uri;
    public final byte kind;

    public UriHandler(MainActivity activity, Uri uri, byte kind) {
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String text;
        try {
            // Any kind other than 0, not only 1, reads the content as text.
            text = kind == 0 ? decodeQr() : readText();
        } catch (Exception e) {
            // FileNotFoundException and SecurityException from the resolver are Exceptions too, so
            // they also go this way. The return keeps the text task from also being posted.
            activity.runOnUiThread(new TaskRunner(activity, e, (byte) 28));
            return;
        }
        // text may be null here: a null stream, an undecodable image and a picture without a QR
        // code all arrive as null, not as an error.
        activity.runOnUiThread(new TaskRunner(text, activity, (byte) 29));
    }

    private String readText() throws Exception {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // openInputStream can return null, for example after the provider crashed. That case
            // is handed on as null text.
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks until read returns -1 and decodes only once at the end, so a
            // multi-byte UTF-8 character split across two chunks still decodes whole.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private String decodeQr() throws Exception {
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // decodeStream gives null for data it cannot decode as an image, and that joins the
            // null stream on the next check.
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // getPixels writes one ARGB int per pixel, row after row with stride width. A 640 by 480
        // picture fills 307200 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // HybridBinarizer picks black and white per local block rather than by one global
        // threshold, which copes with uneven lighting in photos.
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new QRCodeReader().decode(binary).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
