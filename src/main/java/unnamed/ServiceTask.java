/*
 * Kind picks the task. Kind 1 clears reconnectTask and, unless a disconnect was asked for, starts
 * a kind-0 resume when the state is still "disconnected". Kind 0 asks the bridge to resume the
 * session and logs whether it did.
 */
package unnamed;

import android.util.Log;

import braroro.vpn.app.vpn.BraroroVpnService;

import java.util.Objects;

/**
 * The service's one-off tasks: 0 restores the session after a restart, 1 reconnects after an
 * unexpected drop, 3 frees the core's memory once a disconnect has settled.
 */
public final class ServiceTask implements Runnable {
    public final BraroroVpnService service;
    public final byte kind;

    public ServiceTask(BraroroVpnService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Log.i("BraroroVpn", "resume: session " + (service.bridge.resumeSession() ? "restored" : "not restored"));
                return;
            case 1:
                service.reconnectTask = null;
                if (!service.disconnectRequested && Objects.equals(service.state, "disconnected")) {
                    Log.i("BraroroVpn", "reconnect after drop");
                    // The resume runs on its own new thread, so run returns at once.
                    new Thread(new ServiceTask(service, (byte) 0)).start();
                }
                return;
            default:
                // Every kind other than 0 and 1 lands here, not only 3. Memory is freed only if
                // the state is still "disconnected" when the task runs.
                if (Objects.equals(service.state, "disconnected")) {
                    service.bridge.freeMemory();
                }
        }
    }
}
