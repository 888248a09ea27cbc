/*
 * A Runnable that carries a hold flag to the VPN service. When it runs, it logs the flag and sets
 * the service notice to "holding" while traffic is held; otherwise it puts back the service's
 * current state.
 */
package unnamed;

import android.util.Log;

import braroro.vpn.app.vpn.BraroroVpnService;

/**
 * The core asks the service to hold traffic while it swaps servers: the notice shows "holding".
 */
public final class HoldTrafficTask implements Runnable {
    public final boolean held;
    public final BraroroVpnService service;

    public HoldTrafficTask(boolean held, BraroroVpnService service) {
        this.held = held;
        this.service = service;
    }

    @Override
    public void run() {
        Log.i("BraroroVpn", "hold traffic: " + held);
        service.updateNotification(held ? "holding" : service.state);
    }
}
