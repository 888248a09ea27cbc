/*
 * Delivers one posted network change. It first clears the monitor's pendingCallback, then passes
 * the reason to the listener unless the monitor was closed in between; kind is stored but not
 * read.
 */
package unnamed;

/**
 * Hands a network change to the monitor's listener on the main thread.
 */
public final class NetworkMonitorTask implements Runnable {
    public final VpnNetworkMonitor monitor;
    public final String reason;
    public final byte kind;

    public NetworkMonitorTask(VpnNetworkMonitor monitor, String reason, byte kind) {
        this.monitor = monitor;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        // This is cleared before the closed check, so the field is reset even when the change is
        // dropped.
        monitor.pendingCallback = null;
        if (!monitor.closed) {
            monitor.callback.onNetworkChanged(reason);
        }
    }
}
