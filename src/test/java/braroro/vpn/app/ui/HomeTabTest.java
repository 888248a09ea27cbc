/*
 * Exercises the Home tab's connect and disconnect paths with a VPN service built in Robolectric
 * and bound to the activity. start resets the shared core, binds the service and opens the
 * activity from the launcher. The local await waits for text and also forwards every service start
 * the app requests into that same service controller, so connect commands actually reach it. VPN
 * consent is simulated through ShadowVpnService.setPrepareResult and the activity result. Outcomes
 * are checked on screen, in AppState and in the core's vpn.status answer.
 */
package braroro.vpn.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;

import braroro.vpn.app.vpn.BraroroVpnService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AppState;
import unnamed.VpnViewModel;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Rebuilt by each start call and used by the helpers, so a test must call start before await
     * or tap.
     */
    private ServiceController<BraroroVpnService> service;
    /**
     * Running count of start ids passed to startCommand. It is shared by await and the test body,
     * so every command gets a new, increasing id.
     */
    private int starts;

    // Runs the app until the screen shows text, handing the services it starts to the VPN service.
    private View await(MainActivity activity, String text) throws InterruptedException {
        // Uses the exact-text match and the first view found. Each round's step drains the queue
        // of started services into the controller, which is the only route by which the app's
        // startService calls reach the service here.
        return Screens.await(activity, text, Screens.text(text, true), false, () -> {
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                service.withIntent(started).startCommand(0, ++starts);
            }
        });
    }

    private void tap(MainActivity activity, String text) throws InterruptedException {
        Screens.clickable(await(activity, text)).performClick();
    }

    private Intent consentScreen() {
        // Consumes started activities until one has the consent action, dropping the others. Null
        // means no consent screen was started since the last call.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if ("android.net.vpn.action.CONSENT".equals(started.getAction())) {
                return started;
            }
        }
        return null;
    }

    private String connectedServer() throws Exception {
        // Reads result.server.id from the core's status. getJSONObject throws a JSONException if
        // the server object is absent.
        return new JSONObject(service.get().bridge.invokeJSON("{\"method\":\"vpn.status\"}")).getJSONObject("result").getJSONObject("server").getString("id");
    }

    // The VPN service, bound by the app, and the app started from the launcher.
    private ActivityController<MainActivity> start() {
        AppState.core = null;
        service = Robolectric.buildService(BraroroVpnService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BraroroVpnService.class),
                service.get().onBind(new Intent("braroro.vpn.app.BIND")));
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
    }

    @Test
    public void connectsAfterOneConsentDisconnectsAndConnectsToThePickedServer() throws Exception {
        // A non-null prepare result makes VpnService.prepare report that consent is still needed,
        // so the first Connect must show the consent screen.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONSENT"));
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        await(activity, "Add a subscription to connect");

        // The subscription link arrives as a deep link through newIntent, URL-encoded after the
        // app's add path. The awaited server row shows that the core took it.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("braroro://add/"
                + Uri.encode("https://lumora.example/api/v1/sub/home42?countries=de,nl"))));
        await(activity, "Netherlands 1 (NL) · main entry");

        // The first connect asks for the VPN consent; once given, the service connects.
        tap(activity, "Connect");
        await(activity, "Allow the app to create a VPN connection");
        Intent consent = consentScreen();
        assertNotNull(consent);
        // The prepare result is cleared before RESULT_OK comes back, so later prepare calls report
        // consent as given, which the second connect relies on.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        await(activity, "Connected");
        await(activity, "Traffic");
        // The tunnel descriptor is set while connected, and the disconnect below must clear it.
        assertNotNull(AppState.tunFd);

        tap(activity, "Disconnect");
        await(activity, "Disconnected");
        assertNull(AppState.tunFd);

        // A picked server is the one the next connect uses, without asking for consent again.
        tap(activity, "Netherlands 1 (NL) · main entry");
        await(activity, "Netherlands 1 (NL)");
        tap(activity, "Connect");
        await(activity, "Connected");
        assertNull(consentScreen());
        // Only the suffix of the server id is checked, because the rest of the id comes from the
        // core.
        assertTrue(connectedServer().endsWith("-nl1"));
        assertEquals("connected", AppState.state);
    }

    @Test
    public void aConnectTheCoreRefusesShowsItsReasonAndLeavesNoNotice() throws Exception {
        // No consent is needed here, so Connect goes straight to the core, which refuses it.
        ShadowVpnService.setPrepareResult(null);
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("braroro://add/"
                + Uri.encode("https://lumora.example/api/v1/sub/ex0001?countries=de&days=-2"))));
        await(activity, "Germany 1 (DE) · main entry");

        tap(activity, "Connect");
        await(activity, "Subscription expired");
        // The same refusal of a connect the service starts (the widget's, the tile's).
        service.withIntent(new Intent("braroro.vpn.app.CONNECT")).startCommand(0, ++starts);
        // Waits up to 100 rounds of about 10 ms while the service still reports foreground.
        for (int i = 0; i < 100 && service.get().foreground; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Only the subscription's expiry notice stays; the service's own (id 1) is gone.
        for (StatusBarNotification shown : RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications()) {
            assertEquals(2, shown.getId());
        }
        assertEquals("disconnected", AppState.state);
    }

    @Test
    public void aRefusedConsentSaysSoAndStartsNothing() {
        // Uses the view model on its own, with no activity, so only the consent path runs.
        VpnViewModel model = new VpnViewModel(RuntimeEnvironment.getApplication());
        model.requestVpnConsent(true, false);
        model.onConsentResult(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cannot connect without the VPN permission", model.statusMessage.getValue());
        // Only BIND starts may appear among the started services. Any other start, such as a
        // connect, fails the assertion.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            assertEquals("braroro.vpn.app.BIND", started.getAction());
        }
    }
}
