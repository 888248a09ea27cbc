/*
 * Turns platform network callbacks into one deduplicated change signal for VpnNetworkMonitor. Each
 * callback first updates the monitor's activeNetwork where needed. recheck then compares a fresh
 * description of the active network with interfaceKey and posts only when they differ. The
 * callback reads and writes the monitor's closed, registered, activeNetwork and interfaceKey
 * fields directly.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * VpnNetworkMonitor's network callbacks: kind 1 watches every matching network, kind 0 follows the
 * best-matching one. Any change re-reads the active network and reports a new key.
 */
public final class NetworkMonitorCallback extends ConnectivityManager.NetworkCallback {
    public final VpnNetworkMonitor monitor;
    public final byte kind;

    public NetworkMonitorCallback(VpnNetworkMonitor monitor, byte kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        // Only kind 0 records the network as active; kind 1 reports availability without changing
        // activeNetwork.
        if (kind == 0) {
            monitor.activeNetwork = network;
        }
        recheck("available");
    }

    @Override
    public void onLost(Network network) {
        // Losing a network other than the recorded one leaves activeNetwork as it was.
        if (network.equals(monitor.activeNetwork)) {
            monitor.activeNetwork = null;
        }
        recheck("lost");
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        recheck("caps");
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties properties) {
        recheck("link");
    }

    private void recheck(String reason) {
        // Callbacks that arrive after close or before registration are dropped without touching
        // interfaceKey.
        if (monitor.closed || !monitor.registered) {
            return;
        }
        String key = monitor.describeActiveNetwork();
        // An unchanged description posts nothing. A burst of capability and link callbacks that
        // leaves the key the same therefore reaches the listener at most once.
        if (!key.equals(monitor.interfaceKey)) {
            monitor.interfaceKey = key;
            monitor.post(reason);
        }
    }
}
