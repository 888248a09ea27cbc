/*
 * Starts the VPN service with the resume action, through the notification helper's foreground
 * start, after a boot or after this app's package is replaced. Any other broadcast action is
 * ignored, and the receiver itself never decides whether a session returns.
 */
package braroro.vpn.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braroro.vpn.app.vpn.BraroroVpnService;

import unnamed.NotificationHelper2;

/**
 * The phone started, or the app was updated: the VPN service is started to resume the last
 * session. The service and the core decide whether anything resumes (Core.mayResume).
 */
public final class BraroroBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_BOOT_COMPLETED.equals(action) || Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
            NotificationHelper2.startForegroundService(context,
                    new Intent(context, BraroroVpnService.class).setAction("braroro.vpn.app.RESUME"));
        }
    }
}
