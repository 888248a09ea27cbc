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

/**
 * Static helpers for colour-space conversion, notifications, receiver registration and a few
 * direct platform calls.
 */
public abstract class NotificationHelper2 {
    /**
     * Named spaces map one to one. A model that matches none and is not an RgbColorModel falls
     * back to sRGB.
     */
    public static final ColorSpace toColorSpace(ColorModel model) {
        if (Equality.areEqual(model, ColorSpaceIds.SRGB)) {
            return ColorSpace.get(Named.SRGB);
        } else if (Equality.areEqual(model, ColorSpaceIds.ACES)) {
            return ColorSpace.get(Named.ACES);
        } else if (Equality.areEqual(model, ColorSpaceIds.ACESCG)) {
            return ColorSpace.get(Named.ACESCG);
        } else if (Equality.areEqual(model, ColorSpaceIds.ADOBE_RGB)) {
            return ColorSpace.get(Named.ADOBE_RGB);
        } else if (Equality.areEqual(model, ColorSpaceIds.BT2020)) {
            return ColorSpace.get(Named.BT2020);
        } else if (Equality.areEqual(model, ColorSpaceIds.BT709)) {
            return ColorSpace.get(Named.BT709);
        } else if (Equality.areEqual(model, ColorSpaceIds.CIE_LAB)) {
            return ColorSpace.get(Named.CIE_LAB);
        } else if (Equality.areEqual(model, ColorSpaceIds.CIE_XYZ)) {
            return ColorSpace.get(Named.CIE_XYZ);
        } else if (Equality.areEqual(model, ColorSpaceIds.DCI_P3)) {
            return ColorSpace.get(Named.DCI_P3);
        } else if (Equality.areEqual(model, ColorSpaceIds.DISPLAY_P3)) {
            return ColorSpace.get(Named.DISPLAY_P3);
        } else if (Equality.areEqual(model, ColorSpaceIds.EXTENDED_SRGB)) {
            return ColorSpace.get(Named.EXTENDED_SRGB);
        } else if (Equality.areEqual(model, ColorSpaceIds.LINEAR_EXTENDED_SRGB)) {
            return ColorSpace.get(Named.LINEAR_EXTENDED_SRGB);
        } else if (Equality.areEqual(model, ColorSpaceIds.LINEAR_SRGB)) {
            return ColorSpace.get(Named.LINEAR_SRGB);
        } else if (Equality.areEqual(model, ColorSpaceIds.NTSC_1953)) {
            return ColorSpace.get(Named.NTSC_1953);
        } else if (Equality.areEqual(model, ColorSpaceIds.PRO_PHOTO_RGB)) {
            return ColorSpace.get(Named.PRO_PHOTO_RGB);
        } else if (Equality.areEqual(model, ColorSpaceIds.SMPTE_C)) {
            return ColorSpace.get(Named.SMPTE_C);
        } else {
            // Named.BT2020_HLG and BT2020_PQ exist only from API 34, and OK_LAB only from API 36.
            // Without these guards, older releases fail on the missing enum constant.
            if (VERSION.SDK_INT >= 34) {
                if (Equality.areEqual(model, ColorSpaceIds.BT2020_HLG)) {
                    return ColorSpace.get(Named.BT2020_HLG);
                }

                if (Equality.areEqual(model, ColorSpaceIds.BT2020_PQ)) {
                    return ColorSpace.get(Named.BT2020_PQ);
                }
            }

            if (VERSION.SDK_INT >= 36) {
                if (Equality.areEqual(model, ColorSpaceIds.OK_LAB)) {
                    return ColorSpace.get(Named.OK_LAB);
                }
            }

            // An RGB model with no known name is rebuilt from its own primaries, white point and
            // curves.
            if (model instanceof RgbColorModel) {
                String name = model.name;
                float[] whitePoint = ((RgbColorModel) model).whitePoint.toArray();
                TransferParams params = ((RgbColorModel) model).transferParams;
                TransferParameters transferParameters;
                if (params != null) {
                    double a = params.a;
                    double b = params.b;
                    double c = params.c;
                    double d = ((RgbColorModel) model).transferParams.d;
                    double e = ((RgbColorModel) model).transferParams.e;
                    double f = ((RgbColorModel) model).transferParams.f;
                    // The seven parametric curve values go to the platform in the model's order:
                    // a, b, c, d, e, f, then gamma.
                    transferParameters = new TransferParameters(a, b, c, d, e, f, ((RgbColorModel) model).transferParams.gamma);
                } else {
                    transferParameters = null;
                }

                float[] transform = ((RgbColorModel) model).transform;
                float[] primaries;
                Rgb rgb;
                if (transferParameters != null) {
                    PlatformCompat.prepareRgb();
                    primaries = ((RgbColorModel) model).primaries;
                    rgb = new Rgb(name, primaries, whitePoint, transferParameters);
                    // Prefer the primaries-based space unless an explicit, different transform is given
                    if (Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform)) {
                        return rgb;
                    }

                    PlatformCompat.prepareRgb();
                    return new Rgb(name, transform, transferParameters);
                } else {
                    // Without parametric values, the space is built from separate OETF and EOTF
                    // curves, clamped to the model's min and max.
                    PlatformCompat.prepareRgb();
                    primaries = ((RgbColorModel) model).primaries;
                    XYZColorspace oetf = ((RgbColorModel) model).oetf;
                    XyCurve oetfCurve = new XyCurve(oetf, (byte) 0);
                    XYZColorspace eotf = ((RgbColorModel) model).eotf;
                    rgb = new Rgb(name, primaries, whitePoint, oetfCurve, new XyCurve(eotf, (byte) 1), ((RgbColorModel) model).min, ((RgbColorModel) model).max);
                    return rgb;
                }
            } else {
                return ColorSpace.get(Named.SRGB);
            }
        }
    }

    /**
     * A null state throws a NullPointerException at the switch. Any unlisted state shows the
     * "connecting" title.
     */
    public static Notification buildNotification(BraroroVpnService service, String state, String detail, long rxBytes, long txBytes, VpnState vpnState) {
        String title;
        switch (state) {
            case "connected":
                // A detected bypass outranks the checking flag, so the warning title always wins.
                if (vpnState.bypassDetected) {
                    title = StringUtil.concat("\u26A0 ", Text.get("notify.bypass", AppLocale.current()));
                } else if (vpnState.checking) {
                    title = Text.get("state.checking", AppLocale.current());
                } else {
                    title = Text.get("notify.connected", AppLocale.current());
                }
                break;
            case "reconnecting":
                title = Text.get("state.reconnecting", AppLocale.current());
                break;
            case "consent":
                title = Text.get("notify.consent", AppLocale.current());
                break;
            case "holding":
                title = Text.get("notify.reconnecting", AppLocale.current());
                break;
            default:
                title = Text.get("notify.connecting", AppLocale.current());
        }

        // The detail text is used only when it is non-null and not blank.
        StringBuilder content = new StringBuilder();
        if (detail != null && !TextChecks.isBlank(detail)) {
            content.append(detail);
        }

        // Traffic figures appear only while connected. The three-space gap is added only after a
        // detail. For example, detail "X" gives "X   ↓ <rx>   ↑ <tx>"; no detail gives "↓ <rx>   ↑
        // <tx>".
        if (state.equals("connected")) {
            if (content.length() > 0) {
                content.append("   ");
            }

            StringBuilder traffic = new StringBuilder();
            traffic.append("\u2193 ");
            traffic.append(Formats.formatSpeed(rxBytes));
            traffic.append("   \u2191 ");
            traffic.append(Formats.formatSpeed(txBytes));
            content.append(traffic.toString());
        }

        String text = content.toString();
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent openIntent = PendingIntent.getActivity(service, 0, new Intent(service, MainActivity.class), 201326592);
        PendingIntent disconnectIntent = PendingIntent.getService(service, 1, (new Intent(service, BraroroVpnService.class)).setAction("braroro.vpn.app.DISCONNECT"), 201326592);
        Notification.Builder builder;
        // Before API 26 there are no channels, so the plain builder is used.
        if (VERSION.SDK_INT >= 26) {
            builder = PlatformCompat.connectionBuilder(service);
        } else {
            builder = new Notification.Builder(service);
        }

        // Ongoing plus alert-once lets this notification be reposted with fresh traffic numbers
        // without sounding again. Visibility 1 is VISIBILITY_PUBLIC, so it also shows in full on
        // the lock screen.
        return builder.setContentTitle(title).setContentText(text).setSmallIcon(R.drawable.ic_tile).setContentIntent(openIntent).setOngoing(true).setOnlyAlertOnce(true).setCategory("service").setVisibility(1).addAction(new Notification.Action.Builder((Icon) null, Text.get("connect.disconnect", AppLocale.current()), disconnectIntent).build()).build();
    }

    public static void createNotificationChannels(BraroroApp app) {
        if (VERSION.SDK_INT >= 26) {
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            PlatformCompat.prepareChannel();
            String connectionName = Text.get("notify.channel.connection", AppLocale.current());
            // Importance 2 is IMPORTANCE_LOW, which keeps the persistent connection notice silent.
            NotificationChannel connectionChannel = new NotificationChannel("connection", connectionName, 2);
            connectionChannel.setDescription(Text.get("notify.channel.connection.desc", AppLocale.current()));
            connectionChannel.setShowBadge(false);
            // Creating a channel whose id already exists keeps the user's settings for it. Only
            // the name and description are refreshed.
            manager.createNotificationChannel(connectionChannel);
            PlatformCompat.prepareChannel();
            String eventsName = Text.get("notify.channel.events", AppLocale.current());
            // Importance 3 is IMPORTANCE_DEFAULT for one-off events.
            NotificationChannel eventsChannel = new NotificationChannel("events", eventsName, 3);
            manager.createNotificationChannel(eventsChannel);
        }

    }

    public static void showNotification(BraroroVpnService service, int id, String title, String text, String page) {
        // The request code is the notification id. Extras do not make intents distinct, so a
        // shared code would let FLAG_UPDATE_CURRENT overwrite the "page" of earlier notifications.
        PendingIntent openIntent = PendingIntent.getActivity(service, id, (new Intent(service, MainActivity.class)).putExtra("page", page), 201326592);
        Notification.Builder builder;
        if (VERSION.SDK_INT >= 26) {
            builder = PlatformCompat.eventsBuilder(service);
        } else {
            builder = new Notification.Builder(service);
        }

        // Big-text style lets long text expand instead of being cut to one line.
        Notification notification = builder.setContentTitle(title).setContentText(text).setSmallIcon(R.drawable.ic_tile).setContentIntent(openIntent).setAutoCancel(true).setStyle(new Notification.BigTextStyle().bigText(text)).build();

        // A failure to post is swallowed, and the caller gets no signal.
        try {
            service.getSystemService(NotificationManager.class).notify(id, notification);
        } catch (Exception ignored) {
        }

    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }

    public static float horizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float scaledHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float verticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static float scaledVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Flag 4 is RECEIVER_NOT_EXPORTED: guard the receiver with the app's own permission instead
        if ((flags & 4) != 0) {
            return context.registerReceiver(receiver, filter, ReceiverPermissions.notExportedPermission(context), null);
        }
        // Without bit 4, registration uses flags 0 whatever other bits were set.
        return context.registerReceiver(receiver, filter, null, null, 0);
    }

    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Flags are passed through unchanged, with no permission or handler.
        return context.registerReceiver(receiver, filter, null, null, flags);
    }

    public static void startForegroundService(Context context, Intent intent) {
        // Available from API 26. The started service must call startForeground promptly, or the
        // system stops it.
        context.startForegroundService(intent);
    }
}
