/*
 * These Robolectric tests drive the VPN service from outside the app's screens and check what the
 * system sees. Before each test, a fresh service is created with VPN consent already granted, and
 * a subscription is added through the service's JSON bridge. Tests that change the connection
 * click the widget button or the tile, then call settle. settle feeds each started-service intent
 * back into the service and idles the main looper until AppState.state reaches the expected value
 * or the rounds run out. AppState is static and process-wide, which is why setup clears its core
 * first.
 */
package braroro.vpn.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.view.View;
import android.widget.TextView;

import braroro.vpn.app.tile.BraroroTileService;
import braroro.vpn.app.ui.MainActivity;
import braroro.vpn.app.vpn.BraroroVpnService;
import braroro.vpn.app.widget.BraroroWidget;
import braroro.vpn.app.work.TickWorker;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AppState;
import unnamed.LocaleHolder;
import unnamed.Strings;

// The parts of the app that work from outside it: the widget, the Quick Settings tile, the
// event notifications, the periodic tick and the start after a phone restart or an app update.
@RunWith(RobolectricTestRunner.class)
public class OutsideTheAppTest {
    private ServiceController<BraroroVpnService> service;

    @Before
    public void startService() throws Exception {
        // A null prepare result makes VpnService.prepare report that no consent dialog is needed,
        // so connecting proceeds without user interaction.
        ShadowVpnService.setPrepareResult(null);
        // A new core on this test's own files: the process-wide one of an earlier test is dropped.
        AppState.core = null;
        service = Robolectric.buildService(BraroroVpnService.class).create();
        // Adding the subscription before every test gives a connect something to use, and it
        // raises the expiry notification that a later test checks.
        core("{\"method\":\"subscription.add\",\"params\":{\"url\":\"https://lumora.example/api/v1/sub/edge1?countries=se&days=2\"}}");
    }

    private JSONObject core(String request) throws Exception {
        // The bridge answers with a JSON string, which is parsed so tests can read its fields.
        return new JSONObject(service.get().bridge.invokeJSON(request));
    }

    // Hands the services the app started to the service, as the system does, until the state shows.
    private void settle(String state) throws InterruptedException {
        // At most 300 rounds, each sleeping 10 ms, so at least three seconds pass before the final
        // assertion fails.
        for (int i = 0; i < 300 && !state.equals(AppState.state); i++) {
            // All queued start intents are drained in each round, since handling one command can
            // start another.
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                // Start ids begin at 10 and rise with the round, so round 0 uses 10 and round 5
                // uses 15.
                service.withIntent(started).startCommand(0, i + 10);
            }
            // Idling runs posted main-thread work before the state is compared again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(state, AppState.state);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void widgetShowsTheStateAndItsButtonConnectsAndDisconnects() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(BraroroWidget.class, R.layout.widget);
        // The widget starts out disconnected, since setup makes no connection.
        assertEquals(Strings.lookup("widget.disconnected", LocaleHolder.current()), text(widgets.getViewFor(id), R.id.widget_state));

        widgets.getViewFor(id).findViewById(R.id.widget_button).performClick();
        settle("connected");
        View widget = widgets.getViewFor(id);
        assertEquals(Strings.lookup("widget.connected", LocaleHolder.current()), text(widget, R.id.widget_state));
        assertEquals(AppState.serverLabel, text(widget, R.id.widget_server));

        // The click uses the freshly read widget view, whose button now carries the disconnect
        // action.
        widget.findViewById(R.id.widget_button).performClick();
        settle("disconnected");
        assertEquals("", text(widgets.getViewFor(id), R.id.widget_server));
    }

    @Test
    public void tileClickConnectsAndShowsTheState() throws Exception {
        BraroroTileService tile = Robolectric.buildService(BraroroTileService.class).create().get();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        tile.onClick();
        settle("connected");
        // onStartListening is the call the system makes when the tile becomes visible, so the tile
        // is read again after it.
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        tile.onClick();
        settle("disconnected");
    }

    @Test
    public void coreEventsRaiseNotificationsThatOpenTheirTab() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Adding the subscription told the service it ends in under two days.
        shadowOf(Looper.getMainLooper()).idle();
        // The notification posted under id 2 is cancelled, so the next assertion can tell whether
        // the event posts a new one.
        Notification expiring = shadowOf(manager).getNotification(2);
        assertNotNull(expiring);
        manager.cancel(2);
        // A subscription.updated event for the same subscription must not post that notice a
        // second time.
        AppState.coreProtector.onEvent("{\"type\":\"subscription.updated\",\"payload\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("once per subscription, expiry and bucket", shadowOf(manager).getNotification(2));

        AppState.coreProtector.onEvent("{\"type\":\"checkout.paid\",\"payload\":{\"subscription_name\":\"Edge\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Notification paid = shadowOf(manager).getNotification(4);
        assertEquals("Edge", paid.extras.getString(Notification.EXTRA_TEXT));
        // The content intent is unpacked to check which activity and page a tap on the
        // notification opens.
        Intent open = shadowOf(paid.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("subscription", open.getStringExtra("page"));

        AppState.coreProtector.onEvent("{\"type\":\"update.available\",\"payload\":{\"latest\":\"2.1.0\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // update.available posts under id 3, and its tap opens the settings page.
        assertEquals("settings", shadowOf(shadowOf(manager).getNotification(3).contentIntent).getSavedIntent().getStringExtra("page"));
    }

    @Test
    public void phoneStartAndAppUpdateStartTheServiceToResume() {
        for (String action : new String[] {Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED}) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedService consumes the intent, so each round sees only the start caused
            // by its own broadcast.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(BraroroVpnService.class.getName(), started.getComponent().getClassName());
            assertEquals("braroro.vpn.app.RESUME", started.getAction());
        }
    }

    @Test
    public void tickRunsTheCoresPeriodicWork() throws Exception {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        // The tick job already has a 15-minute period by the time the service exists.
        assertEquals(15 * 60 * 1000L, scheduler.getPendingJob(TickWorker.JOB_ID).getIntervalMillis());
        long before = new JSONObject(AppState.core.debugStats()).getLong("ticks");
        TickWorker worker = Robolectric.buildService(TickWorker.class).create().get();
        // runBlocking runs doWork to completion on this thread. The lambda gets the scope and the
        // continuation, and passes the continuation to doWork.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> worker.doWork(continuation));
        assertTrue((Boolean) result);
        // Exactly one tick is counted per doWork, read from the core's debug stats before and
        // after.
        assertEquals(before + 1, new JSONObject(AppState.core.debugStats()).getLong("ticks"));
    }
}
