/*
 * Reads EXTRA_STREAM as a Uri through the typed getParcelableExtra, which needs API 33; the result
 * is null when the extra is absent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Typed intent extras (IntentCompat), API 33 and later.
 */
public final class IntentHelper {
    private IntentHelper() {}

    public static Object getStreamUri(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
