/*
 * Runs BraroroVpnService under Robolectric through one session. A connect without VPN consent is
 * handed to MainActivity, a connect with consent reaches the server named by id, and a disconnect
 * clears the tunnel. Results are read from the process-wide AppState fields and from the
 * foreground notification. The test waits through settle because the state changes after the start
 * command has returned.
 */
package braroro.vpn.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import braroro.vpn.app.ipc.ICoreService;
import braroro.vpn.app.ui.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
public class BraroroVpnServiceTest {
    private static void settle(String state) throws InterruptedException {
        // Polls at most 300 times with a 10 ms sleep, about three seconds, idling the main looper
        // each time so that work posted to it can update AppState.state. It stops early once the
        // state matches.
        for (int i = 0; i < 300 && !state.equals(AppState.state); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs whatever the final change posted, and the assertion reports a timeout
        // as a state mismatch.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(state, AppState.state);
    }

    private static String notificationText(BraroroVpnService service) {
        // Reads the notification with id 1 and joins title and text with " | ", so a check can
        // find a value in either. A missing notification makes n null, and the read throws.
        Notification n = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(1);
        return n.extras.getString(Notification.EXTRA_TITLE) + " | " + n.extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void connectsAndDisconnectsThroughTheCore() throws Exception {
        // A new core on this test's own files: the process-wide one of an earlier test is dropped.
        AppState.core = null;
        ServiceController<BraroroVpnService> controller = Robolectric.buildService(BraroroVpnService.class).create();
        BraroroVpnService service = controller.get();

        // Without VPN consent the connect is handed to MainActivity.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONSENT"));
        // The second argument of startCommand is the start id, and each command here uses a new
        // one.
        controller.withIntent(new Intent("braroro.vpn.app.CONNECT")).startCommand(0, 1);
        Intent handOff = shadowOf(service).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), handOff.getComponent().getClassName());
        // Both extras must be set: one asks MainActivity for consent, the other asks it to connect
        // once consent is given.
        assertTrue(handOff.getBooleanExtra("consent", false) && handOff.getBooleanExtra("connect_after_consent", false));

        // With consent, a subscription added through the app's binder is connected by its server id.
        ShadowVpnService.setPrepareResult(null);
        ICoreService binder = ICoreService.Stub.asInterface(controller.get().onBind(new Intent("braroro.vpn.app.BIND")));
        JSONObject added = new JSONObject(binder.invoke("{\"method\":\"subscription.add\",\"params\":{\"url\":\"https://lumora.example/api/v1/sub/tok1?countries=de,nl\"}}"));
        // Index 1 takes the second server listed, so the test shows that the connect follows the
        // given id rather than a default choice.
        JSONObject server = added.getJSONObject("result").getJSONObject("subscription").getJSONArray("servers").getJSONObject(1);
        controller.withIntent(new Intent("braroro.vpn.app.CONNECT").putExtra("server_id", server.getString("id"))).startCommand(0, 2);
        settle("connected");
        assertEquals(server.getString("label"), AppState.serverLabel);
        assertNotNull(AppState.tunFd);
        assertTrue(AppState.connected);
        // The notification must name the connected server's label.
        assertTrue(notificationText(service).contains(server.getString("label")));

        controller.withIntent(new Intent("braroro.vpn.app.DISCONNECT")).startCommand(0, 3);
        settle("disconnected");
        assertNull(AppState.tunFd);
        assertEquals("", AppState.serverLabel);
    }
}
