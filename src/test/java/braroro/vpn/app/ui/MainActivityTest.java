/*
 * Checks that MainActivity routes what it is started with. A subscription deep link and a shared
 * text link both become core subscriptions, a page extra switches the view model's tab, and a tap
 * on a bottom-navigation entry selects that tab. The VPN service is built and bound before the
 * activity, so every request reaches the core through its bridge. Results are read both from the
 * screen and from the core's subscription.list answer.
 */
package braroro.vpn.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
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

import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // The last view showing the text: the bottom navigation comes after the tab's content.
    private static View await(MainActivity activity, String text) throws InterruptedException {
        // Matches contained text and searches from the end of the tree, with an empty step in each
        // round.
        return Screens.await(activity, text, Screens.text(text, false), true, () -> { });
    }

    @Test
    public void showsTheMainScreenAndHandsLinksAndPagesToTheViewModel() throws Exception {
        // A new core on this test's own files: the process-wide one of an earlier test is dropped.
        AppState.core = null;
        // The system's part: the app binds the VPN service.
        ServiceController<BraroroVpnService> service = Robolectric.buildService(BraroroVpnService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BraroroVpnService.class),
                service.get().onBind(new Intent("braroro.vpn.app.BIND")));

        // The diagnostics tab shows while its setting is on.
        service.get().bridge.invokeJSON("{\"method\":\"settings.set\",\"params\":{\"show_diagnostics\":true}}");
        String link = "https://lumora.example/api/v1/sub/tok77?countries=fi";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("braroro://add/" + Uri.encode(link)))).setup();
        MainActivity activity = controller.get();
        await(activity, "Diagnostics");
        // The deep link reached the core as the add command, and the app shows the core's answer.
        await(activity, "tok7");
        JSONObject list = new JSONObject(service.get().bridge.invokeJSON("{\"method\":\"subscription.list\"}")).getJSONObject("result");
        assertEquals(link, list.getJSONArray("subscriptions").getJSONObject(0).getString("url"));

        // An ACTION_SEND of plain text carrying a link is handled as a second add. The list then
        // holds two entries, the first being the deep link's.
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://lumora.example/api/v1/sub/tok88"));
        await(activity, "tok8");
        assertEquals(2, new JSONObject(service.get().bridge.invokeJSON("{\"method\":\"subscription.list\"}"))
                .getJSONObject("result").getJSONArray("subscriptions").length());

        controller.newIntent(new Intent().putExtra("page", "settings"));
        await(activity, "Settings");
        // currentTab gives the tab's key, here settings, not its label.
        assertEquals("settings", activity.getViewModel().currentTab());

        // Searching from the end finds the navigation's label rather than the tab content's.
        // Climbing to the first clickable parent gives the entry that handles taps and carries the
        // selected state.
        View tab = await(activity, "Diagnostics");
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The key for this tab is diag, which differs from its label Diagnostics.
        assertEquals("diag", activity.getViewModel().currentTab());
        assertTrue(tab.isSelected());
    }
}
