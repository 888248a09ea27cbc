/*
 * Turns a vpn.state payload into a snapshot through fromJson. Every entry is read with optString,
 * so a missing "state", "code" or "exit_country" gives an empty string, not an exception.
 * connected needs the exact state "connected".
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.json.JSONObject;

/**
 * The last connection probe the core reported with a vpn.state event: whether traffic really goes
 * through the tunnel, and the exit country seen.
 */
public final class TrafficStats {
    // The codes whose payload carries a probe result.
    public static final Set FLAGGED_CODES = SetsKt.setOf(new String[]{"probe.checking", "probe.ok", "probe.doubt", "probe.bypass"});

    public boolean connected;
    public boolean checking;
    // Traffic leaves through a Russian exit although the server is elsewhere: it bypasses the VPN.
    public boolean flagged;
    public String exitCountry = "";

    public static TrafficStats fromJson(JSONObject payload) {
        TrafficStats stats = new TrafficStats();
        String code = payload.optString("code");
        // Any other state, a missing one included, leaves connected false.
        stats.connected = payload.optString("state").equals("connected");
        stats.checking = code.equals("probe.checking");
        // Codes such as probe.ok or probe.doubt leave both checking and flagged false.
        stats.flagged = code.equals("probe.bypass");
        stats.exitCountry = payload.optString("exit_country");
        return stats;
    }
}
