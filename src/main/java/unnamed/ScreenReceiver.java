/*
 * Turns the screen broadcasts into one on/off signal for the VPN service. Screen-off reports
 * false, while screen-on and user-present (unlock) both report true, so one wake-up can report
 * true twice.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braroro.vpn.app.vpn.BraroroVpnService;

/**
 * Screen on, off and unlock broadcasts for the VPN service.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    public final BraroroVpnService service;
    public final byte kind;

    public ScreenReceiver(BraroroVpnService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each test calls equals on the constant, so a null or unknown action fails both tests and
        // is ignored.
        String action = intent.getAction();
        if ("android.intent.action.SCREEN_OFF".equals(action)) {
            service.onScreenChanged(false);
        } else if ("android.intent.action.SCREEN_ON".equals(action) || "android.intent.action.USER_PRESENT".equals(action)) {
            service.onScreenChanged(true);
        }
    }
}
