/*
 * Wraps two platform calls that need newer API levels, so callers can check the device version
 * before reaching either one.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.net.VpnService;

/**
 * Platform calls of newer API levels, kept apart so older releases never load them.
 */
public final class ForegroundServiceApi34 {
    private ForegroundServiceApi34() {}

    // API 34: the foreground notice with its service type.
    public static void startForeground(Service service, Notification notification, int type) {
        // The notification id is always 1, so every call replaces the same foreground notice
        // rather than posting a second one.
        service.startForeground(1, notification, type);
    }

    // API 29: the tunnel is not metered, whatever the network below it is.
    public static void configure(VpnService.Builder builder) {
        builder.setMetered(false);
    }
}
