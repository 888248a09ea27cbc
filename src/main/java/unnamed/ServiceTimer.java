/*
 * Kind picks one of three timers, which repeat by re-posting themselves to the main handler. Kind
 * 0 runs once, clears startupTimer and moves the service to the bridge's vpnState with reason
 * "startup" when the two states differ. Kind 1 turns traffic counters into per-second rates. Any
 * other kind reads the server label from vpn.status and repeats each minute while connected.
 */
package unnamed;

import android.os.SystemClock;

import braroro.vpn.app.vpn.BraroroVpnService;

import java.util.Objects;

import org.json.JSONObject;

/**
 * The service's timers: 0 the start-up check, 1 the traffic sampler (once a second), 2 the status
 * check (once a minute).
 */
public final class ServiceTimer implements Runnable {
    public final BraroroVpnService service;
    public final byte kind;

    public ServiceTimer(BraroroVpnService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        BraroroVpnService svc = service;
        switch (kind) {
            case 0:
                // A core that connected while no service listened is taken over here.
                svc.startupTimer = null;
                String coreState = svc.bridge.vpnState();
                if (!Objects.equals(coreState, svc.state)) {
                    svc.transition(coreState, "startup");
                }
                return;
            case 1:
                sampleTraffic(svc);
                return;
            default:
                try {
                    // Any failure, such as bad JSON or a bridge error, is swallowed, so the label
                    // keeps its old value and the rescheduling below still runs.
                    JSONObject result = new JSONObject(svc.bridge.invokeJSON("{\"method\":\"vpn.status\"}")).optJSONObject("result");
                    JSONObject server = result != null ? result.optJSONObject("server") : null;
                    String label = server != null ? server.optString("label") : "";
                    // optString without a fallback gives "" for a missing key, so an absent or
                    // blank label never replaces a known one.
                    if (!StringExtensions.isBlank(label)) {
                        svc.serverLabel = label;
                    }
                } catch (Exception e) {}
                // The state is checked before each re-post, so the loop ends by itself once the
                // service leaves "connected".
                if (Objects.equals(svc.state, "connected")) {
                    svc.mainHandler.postDelayed(this, 60000L);
                }
        }
    }

    // rxTotal and txTotal hold the rates in bytes per second between the last two samples.
    private void sampleTraffic(BraroroVpnService svc) {
        try {
            JSONObject stats = new JSONObject(svc.bridge.debugStats());
            long rx = stats.optLong("rx_bytes");
            long tx = stats.optLong("tx_bytes");
            long now = SystemClock.elapsedRealtime();
            // The first sample only records a baseline, because lastSampleAt is still 0. The now >
            // lastSampleAt test keeps elapsed above zero, so the division below cannot be by zero.
            if (svc.lastSampleAt > 0L && now > svc.lastSampleAt) {
                long elapsed = now - svc.lastSampleAt;
                // Example: rx going from 1,500,000 to 1,800,000 bytes over 1,200 ms gives 300,000
                // × 1000 / 1200 = 250,000 bytes per second. A counter that went down clamps to 0.
                svc.rxTotal = Math.max(0L, rx - svc.lastRxBytes) * 1000L / elapsed;
                svc.txTotal = Math.max(0L, tx - svc.lastTxBytes) * 1000L / elapsed;
            }
            svc.lastRxBytes = rx;
            svc.lastTxBytes = tx;
            svc.lastSampleAt = now;
        } catch (Exception e) {}
        // The notification is refreshed even when sampling threw, so it keeps showing the last
        // rates.
        svc.updateNotification("connected");
        // This is an identity check. Once the service replaces or clears statsTask, this instance
        // stops re-posting itself.
        if (svc.statsTask == this) {
            svc.mainHandler.postDelayed(this, 1000L);
        }
    }
}
