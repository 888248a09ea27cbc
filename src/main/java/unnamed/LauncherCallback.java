/*
 * A single callback class serves all of MainActivity's activity-result launchers, and kind picks
 * what onResult does with the result. The result's type depends on the launcher: the scanned
 * string, a picked Uri or a Boolean grant, so each branch casts it to match. Each branch passes
 * the result on to a worker, to the activity's launcher or to its view model.
 */
package unnamed;

import android.net.Uri;

import braroro.vpn.app.ui.MainActivity;

/**
 * MainActivity's result callbacks, by kind: 0 QR scan, 1 notification permission, 2 image picked
 * from the gallery, 3 camera permission, 4 VPN consent, 5 overlay permission.
 */
public final class LauncherCallback {
    public final MainActivity activity;
    public final byte kind;

    public LauncherCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onResult(Object result) {
        switch (kind) {
            case 0:
                // The scanned text goes to TaskRunner kind 29, which runs here on the calling
                // thread.
                new TaskRunner((String) result, activity, (byte) 29).run();
                return;
            case 2:
                // The picked image is read off the main thread and its QR code sent on.
                if (result != null) {
                    // A cancelled pick delivers null, and then nothing starts.
                    new Thread(new UriHandler(activity, (Uri) result, (byte) 0)).start();
                }
                return;
            case 3:
                // A granted camera permission opens the scanner at once; a refusal shows a
                // localized notice instead.
                if ((Boolean) result) {
                    activity.qrScanLauncher.launch(null);
                } else {
                    activity.getViewModel().showNotice(Strings.lookup("sub.qr.camera_denied", LocaleHolder.current()));
                }
                return;
            case 4:
                activity.getViewModel().onConsentResult((Boolean) result);
                return;
            default:
                // Notification and overlay permissions: the view model re-reads what is allowed.
                activity.getViewModel().updateNotificationState();
        }
    }
}
