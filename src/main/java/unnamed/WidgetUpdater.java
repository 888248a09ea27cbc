/*
 * Renders the home-screen widget from a VPN state string and a server label into RemoteViews, and
 * pushes those views to every given widget id. Three entry points feed one render step. One reads
 * AppState for ids the system supplies. One takes the state from its caller and looks up the
 * provider's own ids. One does the same lookup but reads AppState. render folds any unknown state
 * into disconnected, picks the button's service action from that, and takes every visible string
 * from Strings in the current LocaleHolder language. The remaining static methods wrap Compose
 * calls from LocalizedText and TextKt.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import braroro.vpn.app.R;
import braroro.vpn.app.vpn.BraroroVpnService;
import braroro.vpn.app.widget.BraroroWidget;

/**
 * Draws the home-screen widget: the app name, the VPN state, the server and one button that
 * connects or disconnects.
 */
public final class WidgetUpdater {
    private WidgetUpdater() {}

    /**
     * AppState is read at call time, so the widget shows whatever state and label were stored
     * last.
     */
    public static void updateWidgets(Context context, AppWidgetManager manager, int[] ids) {
        render(context, manager, ids, AppState.state, AppState.serverLabel);
    }

    // Called by the service on every state change, before the widget reads AppState itself.
    public static void updateWidgets(Context context, String state, String label, TrafficStats stats) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager != null) {
            // Only widgets of the widget provider class are drawn. If none are placed, the empty
            // id array makes render return before any views are built.
            render(context, manager, manager.getAppWidgetIds(new ComponentName(context, BraroroWidget.class)), state, label);
        }
    }

    // Draws again with the current state, e.g. after the language changed.
    public static void refreshWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager != null) {
            updateWidgets(context, manager, manager.getAppWidgetIds(new ComponentName(context, BraroroWidget.class)));
        }
    }

    private static void render(Context context, AppWidgetManager manager, int[] ids, String state, String label) {
        // Returning here also skips building the PendingIntent and RemoteViews when there is
        // nothing to update.
        if (ids == null || ids.length == 0) {
            return;
        }
        String lang = LocaleHolder.current();
        String shown;
        // A switch on a String throws NullPointerException for a null state, so every caller must
        // pass a non-null state.
        switch (state) {
            case "connected":
            case "connecting":
            case "reconnecting":
            case "disconnecting":
                shown = state;
                break;
            // Any other value, for example "error", is shown as disconnected, so its button offers
            // connect.
            default:
                shown = "disconnected";
        }
        // Connected or on the way there, the button disconnects; otherwise it connects.
        boolean active = !shown.equals("disconnected") && !shown.equals("disconnecting");
        // For example, "reconnecting" counts as active, so a tap sends the disconnect action.
        // "disconnecting" does not, so a tap during teardown sends connect.
        Intent intent = new Intent(context, BraroroVpnService.class)
                .setAction(active ? "braroro.vpn.app.DISCONNECT" : "braroro.vpn.app.CONNECT");
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent pending = PendingIntent.getForegroundService(context, 2, intent, 201326592);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        views.setTextViewText(R.id.widget_app, Strings.get("widget.app", lang));
        // The key is built from shown, so Strings needs an entry for each of the five states
        // above.
        views.setTextViewText(R.id.widget_state, Strings.get("widget." + shown, lang));
        // The server line is blank in every state but connected, and also when the label is null.
        views.setTextViewText(R.id.widget_server, shown.equals("connected") && label != null ? label : "");
        views.setTextViewText(R.id.widget_button, Strings.get(active ? "widget.disconnect" : "widget.connect", lang));
        views.setOnClickPendingIntent(R.id.widget_button, pending);
        // Every id receives the same views.
        manager.updateAppWidget(ids, views);
    }

    // The pairing card names the shared composables after this class: the modifier background,
    // the message line, and the filled and outlined buttons (LocalizedText's).
    public static CompositionValue background(Modifier modifier, long color, Object shape) {
        return new CompositionValue(LocalizedText.background(modifier, color, shape));
    }

    public static void message(String text, boolean muted, Composer composer, int changed, int defaults) {
        // When muted is false, 0L is passed as the color. Otherwise the q field of the ColorScheme
        // consumed from ColorSchemeKt.a is used.
        TextKt.b(text, null, muted ? ((ColorScheme) composer.consume(ColorSchemeKt.a)).q : 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }

    public static void primaryButton(String label, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        // onClick is cast to ActionHandler, so the function passed in must implement that type, or
        // a ClassCastException is thrown.
        LocalizedText.actionButton(label, (ActionHandler) onClick, modifier, enabled, composer, changed, defaults);
    }

    public static void secondaryButton(String label, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        LocalizedText.secondaryButton(label, (ActionHandler) onClick, modifier, enabled, composer, changed, defaults);
    }
}
