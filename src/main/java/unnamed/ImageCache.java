/*
 * A process-wide static map from URL string to decoded Bitmap; ConcurrentHashMap lets several
 * threads read and write it at once.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Bitmaps loaded from https URLs, by the exact URL string. */
public final class ImageCache {
    private ImageCache() {
    }

    public static final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<>();
}
