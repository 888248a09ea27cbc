/*
 * Checks BraroroVpnService's rules one at a time, without a real connection. parseAddress splits
 * an address from its prefix length, and a refused consent ends the service. transition decides,
 * from the reason and the disconnectRequested flag, whether a drop keeps the tunnel and schedules
 * a reconnect. The last test calls transition directly with state and code pairs, and opens a
 * temporary file as AppState.tunFd so that its closing can be seen.
 */
package braroro.vpn.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.AppState;
import unnamed.QueryParam;

// The rules the VPN service's job rests on: addresses of the tunnel, consent refused, and what a
// drop does to the tunnel.
@RunWith(RobolectricTestRunner.class)
public class ServiceRulesTest {
    @Test
    public void addressesWithoutPrefixTakeTheFullHostLength() {
        QueryParam v4 = BraroroVpnService.parseAddress("172.19.0.1");
        QueryParam v6 = BraroroVpnService.parseAddress("fdfe::1");
        QueryParam given = BraroroVpnService.parseAddress("10.0.0.0/8");
        assertEquals(32, v4.second);
        assertEquals(128, v6.second);
        assertEquals("10.0.0.0", given.first);
        assertEquals(8, given.second);
    }

    @Test
    public void refusedConsentStopsWithoutRestart() {
        ServiceController<BraroroVpnService> controller = Robolectric.buildService(BraroroVpnService.class).create();
        // onStartCommand is called directly so that its return value can be checked. 2 is
        // Service.START_NOT_STICKY, which keeps the system from recreating the service.
        int sticky = controller.get().onStartCommand(new Intent("braroro.vpn.app.CONSENT_DENIED"), 0, 1);
        assertEquals(2, sticky);
        assertEquals("disconnected", AppState.state);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void onlyAnAskedDisconnectClosesTheTunnel() throws Exception {
        BraroroVpnService service = Robolectric.buildService(BraroroVpnService.class).create().get();
        File tun = File.createTempFile("tun", ".dev");
        // A temporary file opened read-write gives a real descriptor, so the test can see whether
        // the service closes and clears it.
        AppState.tunFd = ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
        service.transition("connected", "connect.ok");

        // A drop nobody asked for keeps the tunnel and schedules a reconnect.
        service.transition("disconnected", "net.lost");
        assertNotNull(AppState.tunFd);
        assertNotNull(service.reconnectTask);

        // An asked disconnect cancels it and closes the tunnel.
        service.transition("connected", "connect.ok");
        service.disconnectRequested = true;
        service.transition("disconnected", "user");
        // Advancing the main looper by ten seconds runs anything the disconnect posted or delayed
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(service.reconnectTask);
        assertNull(AppState.tunFd);

        // A session up again, whoever started it, is no longer an asked disconnect: a drop reconnects.
        service.transition("connected", "connect.ok");
        service.transition("disconnected", "net.lost");
        assertNotNull(service.reconnectTask);
    }
}
