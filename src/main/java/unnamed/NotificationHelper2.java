/*
 * Builds the VPN service's notifications, creates their channels, and wraps receiver registration
 * and foreground-service start. buildNotification makes the persistent status notification on the
 * "connection" channel, and showNotification posts dismissible event messages on the "events"
 * channel. Both pick a channel-bound builder on API 26 and later, and a plain one before, so
 * createNotificationChannels must run before posting. Every user-visible string is looked up
 * through Strings using the current locale.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ColorSpace;
import android.graphics.ColorSpace.Named;
import android.graphics.ColorSpace.Rgb;
import android.graphics.ColorSpace.Rgb.TransferParameters;
import android.graphics.drawable.Icon;
import android.os.Build.VERSION;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillId;

import braroro.vpn.app.BraroroApp;
import braroro.vpn.app.R;
import braroro.vpn.app.ui.MainActivity;
import braroro.vpn.app.vpn.BraroroVpnService;

import java.util.Arrays;

public abstract class NotificationHelper2 {

    public static Notification buildNotification(BraroroVpnService service, String state, String detail, long rxBytes, long txBytes, TrafficStats vpnState) {
        String title;
        // Any state not matched below, such as "connecting" or an unknown value, falls through to
        // the connecting title.
        switch (state) {
            case "connected":
                // A flagged state outranks checking, so the warning-prefixed bypass title wins
                // when both are set.
                if (vpnState.flagged) {
                    title = StringExtensions.concat("\u26A0 ", Strings.get("notify.bypass", LocaleHolder.current()));
                } else if (vpnState.checking) {
                    title = Strings.get("state.checking", LocaleHolder.current());
                } else {
                    title = Strings.get("notify.connected", LocaleHolder.current());
                }
                break;
            case "reconnecting":
                title = Strings.get("state.reconnecting", LocaleHolder.current());
                break;
            case "consent":
                title = Strings.get("notify.consent", LocaleHolder.current());
                break;
            case "holding":
                title = Strings.get("notify.reconnecting", LocaleHolder.current());
                break;
            default:
                title = Strings.get("notify.connecting", LocaleHolder.current());
        }

        StringBuilder content = new StringBuilder();
        if (detail != null && !StringExtensions.isBlank(detail)) {
            content.append(detail);
        }

        // The traffic line appears only when connected. For example, detail "Server A" gives
        // "Server A", then three spaces, then the down arrow with the formatSpeed of rxBytes and
        // the up arrow with that of txBytes.
        if (state.equals("connected")) {
            if (content.length() > 0) {
                content.append("   ");
            }

            StringBuilder traffic = new StringBuilder();
            traffic.append("\u2193 ");
            traffic.append(ViewBindingUtils.formatSpeed(rxBytes));
            traffic.append("   \u2191 ");
            traffic.append(ViewBindingUtils.formatSpeed(txBytes));
            content.append(traffic.toString());
        }

        String text = content.toString();
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent openIntent = PendingIntent.getActivity(service, 0, new Intent(service, MainActivity.class), 201326592);
        // The disconnect action starts the service itself with the DISCONNECT action instead of
        // opening an activity.
        PendingIntent disconnectIntent = PendingIntent.getService(service, 1, (new Intent(service, BraroroVpnService.class)).setAction("braroro.vpn.app.DISCONNECT"), 201326592);
        Notification.Builder builder;
        if (VERSION.SDK_INT >= 26) {
            builder = NotificationHelper2.connectionBuilder(service);
        } else {
            builder = new Notification.Builder(service);
        }

        // Ongoing keeps the user from swiping away the status entry, and only-alert-once lets
        // frequent traffic updates replace it silently; visibility 1 is VISIBILITY_PUBLIC and the
        // action has no icon.
        return builder.setContentTitle(title).setContentText(text).setSmallIcon(R.drawable.ic_tile).setContentIntent(openIntent).setOngoing(true).setOnlyAlertOnce(true).setCategory("service").setVisibility(1).addAction(new Notification.Action.Builder((Icon) null, Strings.get("connect.disconnect", LocaleHolder.current()), disconnectIntent).build()).build();
    }

    public static void createNotificationChannels(BraroroApp app) {
        if (VERSION.SDK_INT >= 26) {
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            NotificationHelper2.prepareChannel();
            String connectionName = Strings.get("notify.channel.connection", LocaleHolder.current());
            // Importance 2 is IMPORTANCE_LOW, so status updates make no sound, and the badge is
            // turned off for this channel.
            NotificationChannel connectionChannel = new NotificationChannel("connection", connectionName, 2);
            connectionChannel.setDescription(Strings.get("notify.channel.connection.desc", LocaleHolder.current()));
            connectionChannel.setShowBadge(false);
            manager.createNotificationChannel(connectionChannel);
            NotificationHelper2.prepareChannel();
            String eventsName = Strings.get("notify.channel.events", LocaleHolder.current());
            // Importance 3 is IMPORTANCE_DEFAULT, so event messages can make a sound, unlike the
            // connection channel.
            NotificationChannel eventsChannel = new NotificationChannel("events", eventsName, 3);
            manager.createNotificationChannel(eventsChannel);
        }

    }

    public static void showNotification(BraroroVpnService service, int id, String title, String text, String page) {
        // Using the notification id as the request code keeps each id's PendingIntent separate,
        // because Intent matching ignores extras, and otherwise a later "page" extra would
        // overwrite an earlier one.
        PendingIntent openIntent = PendingIntent.getActivity(service, id, (new Intent(service, MainActivity.class)).putExtra("page", page), 201326592);
        Notification.Builder builder;
        if (VERSION.SDK_INT >= 26) {
            builder = NotificationHelper2.eventsBuilder(service);
        } else {
            builder = new Notification.Builder(service);
        }

        Notification notification = builder.setContentTitle(title).setContentText(text).setSmallIcon(R.drawable.ic_tile).setContentIntent(openIntent).setAutoCancel(true).setStyle(new Notification.BigTextStyle().bigText(text)).build();

        try {
            // Any exception from posting is dropped, so a failed notify never reaches the caller.
            service.getSystemService(NotificationManager.class).notify(id, notification);
        } catch (Exception ignored) {
        }

    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Flag 4 is RECEIVER_NOT_EXPORTED: guard the receiver with the app's own permission instead
        if ((flags & 4) != 0) {
            return context.registerReceiver(receiver, filter, ReceiverFlags.exportedFlags(context), null);
        }
        // Without that bit, the receiver is registered with no permission, no handler and flags
        // forced to 0.
        return context.registerReceiver(receiver, filter, null, null, 0);
    }

    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // The caller's flags are passed through unchanged to the five-argument registerReceiver,
        // which exists from API 26.
        return context.registerReceiver(receiver, filter, null, null, flags);
    }

    // API 26: builders on the app's two channels.
    public static Notification.Builder connectionBuilder(Context context) {
        return new Notification.Builder(context, "connection");
    }

    public static Notification.Builder eventsBuilder(Context context) {
        return new Notification.Builder(context, "events");
    }

    // API 26 outline that precedes each channel; the framework needs nothing prepared.
    public static void prepareChannel() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        // Available from API 26, and the started service is then expected to call startForeground
        // promptly.
        context.startForegroundService(intent);
    }
}
