/*
 * Drives the Diagnostics tab, the feedback dialog and the TV pairing card with Robolectric,
 * against a VPN service bound in the same process. The service is created first and registered as
 * the binding for BraroroVpnService, so the activity built afterwards talks to that service's
 * bridge. Screens are reached by tapping text the way a user would, and each tap waits through
 * Screens until the view is shown and enabled. System screens the app opens are taken from the
 * shadow application's queue of started activities. The core's pairing state is driven directly
 * with JSON calls on the bridge.
 */
package braroro.vpn.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import braroro.vpn.app.vpn.BraroroVpnService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTabTest {
    // A shown text; a button is waited for until it takes clicks again.
    private static View await(MainActivity activity, String text, boolean exact) throws InterruptedException {
        return Screens.await(activity, text, Screens.text(text, exact).and(View::isShown).and(View::isEnabled));
    }

    /**
     * Matches only exact text. clickable climbs from the matched label to the view that handles
     * the click.
     */
    private static void tap(MainActivity activity, String text) throws InterruptedException {
        Screens.clickable(await(activity, text, true)).performClick();
    }

    // The next activity started with action (the system screens the app opens).
    private static Intent started(Application app, String action) throws InterruptedException {
        // Runs up to 1500 rounds about 10 ms apart, and drains the main looper first in each round
        // so queued startActivity calls happen. Each started intent with another action is
        // consumed and dropped, so a later call never sees it.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (action.equals(intent.getAction())) {
                    return intent;
                }
            }
        }
        throw new AssertionError("no " + action);
    }

    @Test
    public void checksExportUploadFeedbackAndPairing() throws Exception {
        // Clearing the shared core makes the app build a fresh one for this test instead of
        // reusing one from an earlier test.
        AppState.core = null;
        Application app = RuntimeEnvironment.getApplication();
        // The binding is registered before the activity is built, and the binder is the service's
        // own onBind answer to the BIND action.
        ServiceController<BraroroVpnService> service = Robolectric.buildService(BraroroVpnService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BraroroVpnService.class), service.get().onBind(new Intent("braroro.vpn.app.BIND")));
        // The device: its id, and a files app that takes a shared zip.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f0c3a9e1b2d4c67");
        // Registers one activity that resolves an ACTION_SEND of application/zip, so the package
        // manager reports a receiver for the shared report.
        ResolveInfo files = new ResolveInfo();
        files.activityInfo = new ActivityInfo();
        files.activityInfo.packageName = "com.android.documentsui";
        files.activityInfo.name = "SaveFiles";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("application/zip"), files);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, "Settings");
        tap(activity, "Show the Diagnostics section");
        tap(activity, "Diagnostics");
        await(activity, "VPN permission", true);
        tap(activity, "Check connection");
        // These lines are matched as contained text, not as whole lines.
        await(activity, "\u2717 offline", false);
        await(activity, "\u2022 No servers", false);
        tap(activity, "Open system VPN settings");
        started(app, "android.settings.VPN_SETTINGS");

        // The report goes out through the app's file provider, as a zip of the three parts.
        tap(activity, "Share log");
        // The app starts a chooser, and the real send intent is the chooser's EXTRA_INTENT. The
        // report Uri is that intent's EXTRA_STREAM.
        Intent share = started(app, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri report = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("braroro.vpn.app.files", report.getAuthority());
        List<String> names = new ArrayList<>();
        // Opening the Uri through the content resolver goes to the provider named by the
        // authority. Entry names are collected in stream order, so the assertion fixes both the
        // set of names and their order.
        try (ZipInputStream zip = new ZipInputStream(app.getContentResolver().openInputStream(report))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                names.add(entry.getName());
            }
        }
        assertEquals(List.of("core.log", "diagnostics.txt", "version.txt"), names);
        tap(activity, "Send log to developers");
        await(activity, "Sending logs is temporarily unavailable", true);

        tap(activity, "Leave feedback");
        // A Send with neither a rating nor a comment is refused with the prompt. The tap on the
        // rating symbol then gives a rating, and the second Send goes through.
        tap(activity, "Send");
        await(activity, "Give a rating or write a comment", true);
        tap(activity, "\u2606");
        tap(activity, "Send");
        await(activity, "The feedback has been sent", false);

        // The TV pairing: a code to enter on the phone, then the phone's link arrives.
        tap(activity, "Subscription");
        tap(activity, "\ud83d\udcf1 Add from your phone");
        await(activity, "Waiting for the link from your phone", false);
        // The code ends on the core's side (the poll answers "none"): the card offers a new one.
        service.get().bridge.invokeJSON("{\"method\":\"pair.cancel\"}");
        // idleFor moves the looper clock on by 3 s, so the card's delayed poll runs and sees the
        // ended code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(activity, "The code has expired", true);
        tap(activity, "Show a new code");
        await(activity, "Waiting for the link from your phone", false);
        // The link is submitted to the core directly through the bridge, and the card only learns
        // of it on its next poll.
        service.get().bridge.invokeJSON("{\"method\":\"pair.submit\",\"params\":{\"url\":\"https://lumora.example/api/v1/sub/abcd1234\"}}");
        // The card asks again after 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(activity, "Subscription added", true);
        // Cancel ends the pairing on the core too.
        tap(activity, "\ud83d\udcf1 Add from your phone");
        tap(activity, "Cancel");
        await(activity, "\ud83d\udcf1 Add from your phone", true);
        // The core is polled directly, because the button showing again does not prove the core's
        // state changed. The loop runs up to 1500 times about 10 ms apart and ends once status is
        // none.
        String status = "";
        for (int i = 0; i < 1500 && !status.equals("none"); i++) {
            Thread.sleep(10);
            status = new JSONObject(service.get().bridge.invokeJSON("{\"method\":\"pair.poll\"}")).getJSONObject("result").getString("status");
        }
        assertEquals("none", status);
    }
}
