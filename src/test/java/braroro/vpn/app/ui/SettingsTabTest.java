/*
 * Checks that each Settings control is written to the core and read back by a fresh activity, and
 * separately drives the settings store's handlers without a screen. The first test binds a real
 * VPN service, taps through the tab by text and reads settings.get through the bridge. The
 * TileRequests shadow replaces StatusBarManager's tile request so the requested component can be
 * checked. The second test builds a VpnViewModel only for its VpnSettingsStore, calls handler
 * classes directly with a byte selector, and renders one section through a Composer to read its
 * text.
 */
package braroro.vpn.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.StatusBarManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import braroro.vpn.app.vpn.BraroroVpnService;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.AppState;
import unnamed.Composer;
import unnamed.FlowScope;
import unnamed.LocaleHolder;
import unnamed.SettingsActionHandler;
import unnamed.SettingsSectionContent;
import unnamed.SettingsToggleHandler;
import unnamed.VpnSettingsStore;
import unnamed.VpnViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsTabTest.TileRequests.class)
public class SettingsTabTest {
    /** The system's side of the Quick Settings tile request: it records what it was asked to add. */
    @Implements(StatusBarManager.class)
    public static class TileRequests {
        /**
         * Static and never reset, so it holds the component from the last request made in this
         * process.
         */
        static ComponentName asked;

        @Implementation
        protected void requestAddTileService(ComponentName tile, CharSequence label, Icon icon, Executor executor, Consumer<Integer> callback) {
            asked = tile;
        }
    }

    private static View await(MainActivity activity, String text) throws InterruptedException {
        return Screens.await(activity, text, Screens.text(text, false));
    }

    private static void tap(MainActivity activity, String text) throws InterruptedException {
        // Idling once after the click lets work posted by the tap run before the next search.
        Screens.clickable(await(activity, text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The switch in the row of the setting named text. */
    private static Switch switchOf(MainActivity activity, String text) throws InterruptedException {
        // Goes up two levels from the matched label to the row, then returns the first Switch
        // under it, or null if there is none.
        return (Switch) Screens.find((View) await(activity, text).getParent().getParent(), v -> v instanceof Switch, false);
    }

    private static JSONObject coreSettings(BraroroVpnService service) throws Exception {
        return new JSONObject(service.bridge.invokeJSON("{\"method\":\"settings.get\"}")).getJSONObject("result");
    }

    @Test
    public void eachSettingReachesTheCoreAndTheRestartedTabShowsIt() throws Exception {
        AppState.core = null;
        Context app = RuntimeEnvironment.getApplication();
        ServiceController<BraroroVpnService> service = Robolectric.buildService(BraroroVpnService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, BraroroVpnService.class), service.get().onBind(new Intent("braroro.vpn.app.BIND")));
        // Reports widget pinning as supported. The test later expects exactly one widget id for
        // the provider.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, "Settings");
        tap(activity, "Plain VPN");
        tap(activity, "Block IPv6");
        tap(activity, "Custom DNS server");
        ((EditText) Screens.await(activity, "a text field", v -> v instanceof EditText)).setText(" 9.9.9.9 ");
        tap(activity, "Save");
        tap(activity, "Connect the VPN after the phone restarts");
        tap(activity, "Show the Diagnostics section");
        tap(activity, "Large");
        tap(activity, "Add a Quick Settings tile");
        tap(activity, "Add a home screen widget");
        tap(activity, "Check for updates");
        // With no manifest available, the check reports that the server did not respond.
        await(activity, "The server did not respond");
        // The update server publishes a newer version.
        File manifest = File.createTempFile("latest", ".json");
        Files.writeString(manifest.toPath(), "{\"version\":\"2.1.0\"}");
        // The system property points the update check at the local manifest file. It is cleared
        // right after, so later checks see no manifest.
        System.setProperty("braroro.update.manifest", manifest.getPath());
        tap(activity, "Check for updates");
        await(activity, "New version available: 2.1.0");
        System.clearProperty("braroro.update.manifest");
        tap(activity, "Choose apps");
        tap(activity, "braroro.vpn.app");
        tap(activity, "OK");
        tap(activity, "Light");
        // After this tap the labels are in Russian, so the awaited text and all taps on the second
        // activity use Russian labels.
        tap(activity, "Русский");
        await(activity, "Свой DNS-сервер");
        // The last change (the language) reaches the core off the main thread.
        JSONObject settings = coreSettings(service.get());
        for (int i = 0; i < 1500 && !settings.optString("language").equals("ru"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            settings = coreSettings(service.get());
        }
        // Expected values follow the taps above. Plain VPN gives simple true, the single Block
        // IPv6 tap leaves false, the DNS value is trimmed, and the one chosen app is the first
        // bypass entry.
        JSONObject routing = settings.getJSONObject("routing");
        assertTrue(routing.getBoolean("simple"));
        assertFalse(routing.getBoolean("block_ipv6"));
        assertEquals("9.9.9.9", routing.getString("custom_dns"));
        assertEquals("braroro.vpn.app", routing.getJSONArray("bypass_apps").getString(0));
        assertTrue(settings.getBoolean("auto_start"));
        assertTrue(settings.getBoolean("show_diagnostics"));
        assertEquals("large", settings.getString("font_size"));
        assertEquals("light", settings.getString("theme"));
        assertEquals("ru", settings.getString("language"));
        assertEquals(new ComponentName(app, "braroro.vpn.app.tile.BraroroTileService"), TileRequests.asked);
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, "braroro.vpn.app.widget.BraroroWidget")).length);

        // A new activity (and view model) reads the same core: the tab shows what was saved.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(again, "Настройки");
        assertEquals("9.9.9.9", ((EditText) Screens.await(again, "a text field", v -> v instanceof EditText)).getText().toString());
        assertFalse(switchOf(again, "Блокировать IPv6").isChecked());
        assertTrue(switchOf(again, "Подключать VPN после перезагрузки").isChecked());
        assertTrue(switchOf(again, "Показывать раздел").isChecked());
        await(again, "\u2713 Светлая");
        await(again, "\u2713 Большой");
        // If the label is missing, find returns null and this line throws. The assertion itself
        // only checks that the label's parent is a ViewGroup.
        assertTrue(Screens.find(again.getWindow().getDecorView(), Screens.text("Просто VPN", false), false).getParent() instanceof ViewGroup);
    }

    private static String compose(Object content) {
        Composer composer = new Composer();
        // Calls the content object as a three-argument function with FlowScope.INSTANCE, the
        // composer and 0, inside a fresh Composer. It then gathers all text under the composer's
        // root node.
        composer.compose((Function2) (c, changed) -> ((kotlin.jvm.functions.Function3) content).invoke(FlowScope.INSTANCE, c, 0));
        return composer.rootNode.allText();
    }

    private static VpnSettingsStore store() {
        VpnSettingsStore store = new VpnViewModel((android.app.Application) RuntimeEnvironment.getApplication()).vpnSettingsStore;
        // skipSync is set before any handler runs. The locale is set to en so the rendered text
        // checked below is English.
        store.skipSync = true;
        LocaleHolder.state.setValue("en");
        return store;
    }

    @Test
    public void emptyDnsInputFiveDiagnosticsTapsAndTheKillSwitchLine() {
        AppState.core = null;
        VpnSettingsStore store = store();
        // Saving an empty input turns the custom DNS off.
        store.customDns = "1.1.1.1";
        store.customDnsEnabled.setValue(true);
        store.customDnsInput.setValue("   ");
        // Selector 9 saves the DNS input. An input of spaces only clears the stored address and
        // turns the switch off.
        new SettingsActionHandler(store, (byte) 9).invoke();
        assertFalse(store.customDnsEnabled.getValue());
        assertEquals("", store.customDns);

        // Five toggles of the diagnostics switch unlock foreign subscriptions, four do not.
        for (int i = 0; i < 4; i++) {
            new SettingsToggleHandler(store, (byte) 8).invoke(i % 2 == 0);
        }
        assertFalse(store.foreignAvailable.getValue());
        new SettingsToggleHandler(store, (byte) 8).invoke(true);
        assertTrue(store.foreignAvailable.getValue());

        // The kill-switch line gives each value after its own name.
        store.alwaysOn.setValue(true);
        store.lockdown.setValue(false);
        // Renders section 2 with always-on on and lockdown off, and expects both states on one
        // line in that order.
        assertTrue(compose(new SettingsSectionContent(store, (byte) 2)).contains("always-on VPN On, block without VPN Off"));
    }
}
