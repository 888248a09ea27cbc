/*
 * Runs one settings-screen action against a shared VpnSettingsStore, chosen by the byte actionId
 * fixed at construction, and returns UnitValue.INSTANCE from each case. Some cases change settings
 * and push them at once with sendSettings(buildSettingsJson(), true). Others call platform
 * services through the context of the store's vpnManager, and others launch coroutines in that
 * manager's scope. Platform requests are guarded by API level checks and swallow exceptions, so a
 * failed request only shows something where the code sets a message.
 */
package unnamed;

import android.app.Application;
import android.app.StatusBarManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.Map;

/** Handles all user actions from the settings screen. */
public final class SettingsActionHandler implements ActionHandler {
    public final VpnSettingsStore settings;
    public final byte actionId;

    public SettingsActionHandler(VpnSettingsStore settings, byte actionId) {
        this.settings = settings;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        byte actionId = this.actionId;
        VpnSettingsStore settings = this.settings;
        switch (actionId) {
            // Cases 0 and 1 toggle advanced mode and push the changed settings straight away.
            case 0: {
                settings.advancedMode.setValue(Boolean.TRUE);
                settings.sendSettings(settings.buildSettingsJson(), true);
                return UnitValue.INSTANCE;
            }
            case 1: {
                settings.advancedMode.setValue(Boolean.FALSE);
                settings.sendSettings(settings.buildSettingsJson(), true);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Context context = settings.vpnManager.context;
                boolean supported = false;
                // Pinning a widget needs API 26. On older versions, with a null manager, when
                // pinning is unsupported, when the request is refused or on any exception,
                // supported stays false.
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        if (appWidgetManager != null) {
                            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                                supported = appWidgetManager.requestPinAppWidget(new ComponentName(context, "braroro.vpn.app.widget.BraroroWidget"), null, null);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                if (!supported) {
                    LocaleState localeState = LocaleHolder.state;
                    Map entries = Strings.translations;
                    // The fallback hint is looked up for the current locale and shown through
                    // routeHint.
                    String message = Strings.lookup("widget.add.unsupported", LocaleHolder.current());
                    message.getClass();
                    settings.routeHint.setValue(message);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                UrlOpener.openNotificationSettings(settings.vpnManager.context);
                return UnitValue.INSTANCE;
            }
            case 4: {
                Context context = settings.vpnManager.context;
                // Tile requests need API 33, and their result is delivered to TileResultCallback
                // through an InlineExecutor. On older versions, or when the request fails, nothing
                // is shown.
                if (Build.VERSION.SDK_INT >= 33) {
                    try {
                        StatusBarManager statusBarManager = context.getSystemService(StatusBarManager.class);
                        if (statusBarManager != null) {
                            LocaleState localeState = LocaleHolder.state;
                            Map entries = Strings.translations;
                            statusBarManager.requestAddTileService(new ComponentName(context, "braroro.vpn.app.tile.BraroroTileService"), Strings.lookup("tile.label", LocaleHolder.current()), Icon.createWithResource(context, braroro.vpn.app.R.drawable.ic_tile), new InlineExecutor((byte) 0), new TileResultCallback());
                        }
                    } catch (Exception ignored) {
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Cases 5 and 6 both launch UpdateCheckCoroutine in the manager's scope; they
                // differ only in the byte tag, 3 here and 1 below.
                ClosableUtils.launch(ScopeExtensions.scopeOf(settings.vpnManager), null, null, new UpdateCheckCoroutine(settings, null, (byte) 3), 3);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ClosableUtils.launch(ScopeExtensions.scopeOf(settings.vpnManager), null, null, new UpdateCheckCoroutine(settings, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
            }
            case 7: {
                UrlOpener.open(settings.vpnManager.context, "https://vendor.example/app/android/");
                return UnitValue.INSTANCE;
            }
            case 8: {
                Context context = settings.vpnManager.context;
                // 268435456 is FLAG_ACTIVITY_NEW_TASK; falls back to the general settings screen.
                try {
                    context.startActivity(new Intent("android.settings.VPN_SETTINGS").addFlags(268435456));
                } catch (Exception e) {
                    try {
                        context.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                    } catch (Exception ignored) {
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                // Only the ends are trimmed, so "  host " is saved as "host" while inner spaces
                // stay.
                String dnsValue = StringExtensions.trim((String) settings.customDnsInput.getValue()).toString();
                // Input that trims to nothing disables custom DNS rather than saving. Otherwise
                // the value is stored, confirmed with a message and sent, so that the core's
                // answer is shown last.
                if (dnsValue.length() == 0) {
                    settings.setCustomDnsEnabled(false);
                } else {
                    settings.customDns = dnsValue;
                    LocaleState localeState = LocaleHolder.state;
                    Map entries = Strings.translations;
                    settings.setStatusMessage(Strings.lookup("settings.dns.saved", LocaleHolder.current()));
                    settings.sendSettings(settings.buildSettingsJson(), true);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                settings.setLanguage("");
                return UnitValue.INSTANCE;
            }
            case 11: {
                // Cases 10 to 12 pick the app language, and 11 and 12 pass the codes ru and en.
                settings.setLanguage("ru");
                return UnitValue.INSTANCE;
            }
            case 12: {
                settings.setLanguage("en");
                return UnitValue.INSTANCE;
            }
            case 13: {
                // Cases 13 and 14 call setTheme with false and true respectively.
                settings.setTheme(false);
                return UnitValue.INSTANCE;
            }
            case 14: {
                settings.setTheme(true);
                return UnitValue.INSTANCE;
            }
            case 15: {
                // The port is held as a Number and copied as decimal text, so 1080 becomes "1080".
                settings.copyToClipboard(String.valueOf(((Number) settings.socksPort.getValue()).intValue()));
                return UnitValue.INSTANCE;
            }
            case 16: {
                // User name and password are copied exactly as stored, without trimming.
                settings.copyToClipboard((String) settings.socksUser.getValue());
                return UnitValue.INSTANCE;
            }
            case 17: {
                settings.copyToClipboard((String) settings.socksPassword.getValue());
                return UnitValue.INSTANCE;
            }
            default: {
                // Any other id, including every id above 17 and any negative byte, launches
                // SettingsTask with tag 29.
                ClosableUtils.launch(ScopeExtensions.scopeOf(settings.vpnManager), null, null, new SettingsTask(settings, null, (byte) 29), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
