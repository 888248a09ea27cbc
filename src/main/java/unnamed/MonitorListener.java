/*
 * A single callback that receives a reason string on each network change.
 */
package unnamed;

/**
 * Told by VpnNetworkMonitor when the best non-VPN network changes.
 */
public interface MonitorListener {
    void onNetworkChanged(String reason);
}
