/*
 * Parses vpn.state payloads with TrafficStats.fromJson, checks the flags each probe code sets, and
 * checks membership of FLAGGED_CODES.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

// The probe result carried by a vpn.state event, which the notice and the tunnel state rest on.
public class TrafficStatsTest {
    @Test
    public void probeCodesCarryTheResult() throws Exception {
        // probe.bypass with state connected gives connected and flagged but not checking, and
        // keeps exit_country as exitCountry.
        TrafficStats bypass = TrafficStats.fromJson(new JSONObject("{\"state\":\"connected\",\"code\":\"probe.bypass\",\"exit_country\":\"RU\"}"));
        assertTrue(bypass.connected && bypass.flagged);
        assertFalse(bypass.checking);
        assertEquals("RU", bypass.exitCountry);
        // probe.checking during connecting sets only checking.
        TrafficStats checking = TrafficStats.fromJson(new JSONObject("{\"state\":\"connecting\",\"code\":\"probe.checking\"}"));
        assertTrue(checking.checking);
        assertFalse(checking.connected || checking.flagged);
        assertTrue(TrafficStats.FLAGGED_CODES.contains("probe.ok"));
        assertFalse(TrafficStats.FLAGGED_CODES.contains("user"));
    }
}
