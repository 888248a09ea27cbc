/*
 * Starts system screens for a web address, for the app's notification settings, or for its
 * app-info page. Every intent carries FLAG_ACTIVITY_NEW_TASK because a Context that is not an
 * activity, such as the application context, cannot start an activity without it. Each start
 * catches ActivityNotFoundException, so a device lacking the screen does not crash the caller.
 * openNotificationSettings falls back to showAppInfo.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a web page in the browser, from any context. */
public final class UrlOpener {
    private UrlOpener() {
    }

    public static void open(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // No browser: the page stays unopened.
        }
    }

    // The system's notification settings of this app, else its app-info page (SystemHelper's, which
    // does not build yet).
    public static void openNotificationSettings(Context context) {
        try {
            // The settings screen reads the package name from the APP_PACKAGE extra, so the screen
            // shown is this app's own.
            context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // A device without a notification-settings screen lands on the app-info page instead.
            // If that page is also missing, nothing opens.
            showAppInfo(context);
        }
    }

    // The system's app-info page of this app.
    public static void showAppInfo(Context context) {
        try {
            // The package: scheme with getPackageName() names this app, so the details page is
            // this app's own.
            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // No settings screen: nothing opens.
        }
    }
}
