/*
 * Runs one activity action per instance, chosen by kind, through the activity's result launchers.
 * It returns Unit so that Kotlin callers can use it as a function.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.net.VpnService;

import braroro.vpn.app.ui.MainActivity;

/**
 * Activity actions handed to the UI, by kind: 0 ask for VPN consent, 1 scan a QR code (asking for
 * the camera first), 2 pick an image with a QR code, 3 open the overlay permission screen.
 */
public final class MainCallback implements ActionHandler {
    public final MainActivity activity;
    public final byte kind;

    public MainCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0, 1 and 2 falls through to the overlay permission screen.
        switch (kind) {
            case 0:
                // VpnService.prepare returns an Intent only when the user still has to consent.
                // Null means consent is already held, so the result is reported as granted without
                // showing anything.
                Intent consent = VpnService.prepare(activity);
                if (consent != null) {
                    activity.vpnPermissionLauncher.launch(consent);
                } else {
                    activity.getViewModel().onConsentResult(true);
                }
                break;
            case 1:
                activity.cameraPermissionLauncher.launch("android.permission.CAMERA");
                break;
            case 2:
                activity.filePickerLauncher.launch("image/*");
                break;
            default:
                // The package: URI opens the overlay setting for this app itself.
                activity.overlayPermissionLauncher.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + activity.getPackageName())));
        }
        return kotlin.Unit.INSTANCE;
    }
}
