/*
 * Drives the app inside Robolectric as a scripted session. run() reads one step per line and turns
 * it into what the user or the system would do: intents, clicks, typing, broadcasts, binder calls,
 * network callbacks and job runs. After every step, settle() idles the main looper and hands any
 * services and activities the app started to the right controller or to a logged system screen. It
 * stops once AppState's state and server label have stayed the same for five rounds. show() then
 * prints the service state, widget, tile, notifications and front screen, and writes a numbered
 * PNG. The fields carry what must outlive one step: controllers, the widget id, system screens
 * awaiting an answer, and the two counters.
 */
package braroro.vpn.app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.StatusBarManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.net.Uri;
import android.appwidget.AppWidgetManager;
import android.service.notification.StatusBarNotification;
import android.service.quicksettings.Tile;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import braroro.vpn.app.R;
import braroro.vpn.app.ipc.ICoreService;
import braroro.vpn.app.tile.BraroroTileService;
import braroro.vpn.app.ui.MainActivity;
import braroro.vpn.app.ui.QrScanActivity;
import braroro.vpn.app.vpn.BraroroVpnService;
import braroro.vpn.app.widget.BraroroWidget;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AppState;
import unnamed.ScanCache;

/**
 * Starts the app under Robolectric, its host here, and takes steps from a file (-Dsteps=FILE, or
 * standard input). After each step it prints the screen as text and writes a PNG of it under
 * target/host/. Steps, one a line:
 *   start                       start MainActivity (the launcher intent)
 *   intent VIEW URI | SEND TEXT | ACTION   a new intent to MainActivity (a deep link, a share, a
 *                               shortcut action such as braroro.vpn.app.SHORTCUT_CONNECT)
 *   tap TEXT                    click the view that shows TEXT or an icon of that description (or its
 *                               nearest clickable parent); one showing exactly TEXT goes before one
 *                               that only contains it, and a button that shows just TEXT goes first
 *   type TEXT | HINT: TEXT      type into the first text field, or into the field whose hint shows HINT
 *   clipboard TEXT              put TEXT on the clipboard (copied in another app)
 *   consent grant|deny          the system's VPN consent (granted or not yet given)
 *   permission grant|deny       answer the runtime permission the app asked for last
 *   service ACTION [server_id]  start the VPN service with braroro.vpn.app.ACTION (an ACTION that
 *                               holds a dot is taken whole: android.net.VpnService is always-on)
 *   revoke                      another VPN takes over: the system calls the service's onRevoke()
 *   screen off|on               the screen goes off or on (the SCREEN_OFF/SCREEN_ON broadcast)
 *   network lost|back|change    the default network goes away, comes back, or changes (Wi-Fi and
 *                               mobile data take turns), and the registered network callbacks hear it
 *   tick                        the job scheduler runs the app's pending job (TickWorker)
 *   notification TEXT           tap the action TEXT of a notification (Disconnect), or else the
 *                               notification whose title holds TEXT
 *   reboot | update-app         the app's process ends, then BOOT_COMPLETED / MY_PACKAGE_REPLACED
 *   app PACKAGE LABEL           an app installed on the phone
 *   update VERSION [required]   the update server publishes VERSION (the manifest the core reads)
 *   core JSON                   a call through the service's binder, as the app makes it
 *   widget [tap]                put the home-screen widget up (or update it) / tap its button
 *   tile                        click the Quick Settings tile
 *   wait SECONDS                let time pass
 *   camera FILE.png             the picture the camera sees (the frames the QR scan screen gets)
 *   pick FILE.png | cancel      answer the system's image picker the app opened
 *   back                        the back button on the front screen
 *   quit
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = AppHost.TileRequests.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /** The system's answer to a request to add a Quick Settings tile: it shows what was asked. */
    @Implements(StatusBarManager.class)
    public static class TileRequests {
        @Implementation
        protected void requestAddTileService(ComponentName tile, CharSequence label, Icon icon, Executor executor, Consumer<Integer> callback) {
            // Only prints the request; the callback is never called, so the app hears no answer to
            // it.
            System.out.println("system screen: add the tile " + tile.getShortClassName() + " \"" + label + "\"");
        }
    }

    /**
     * Built lazily by service(); the reboot and update-app steps set it to null, so the next use
     * creates a fresh service.
     */
    private ServiceController<BraroroVpnService> service;
    /**
     * Null until a start or intent step, or settle(), opens MainActivity. The tap, type and
     * permission steps call activity.get() directly, so a script needs one of those first.
     */
    private ActivityController<MainActivity> activity;
    /**
     * -1 means no widget is up; the first widget step creates one and stores its id here.
     */
    private int widgetId = -1;
    /**
     * Built and created on the first tile step, then reused for every later click and for show().
     */
    private BraroroTileService tile;
    // The system screen the app opened for a result (VPN consent), until a consent step answers it.
    private Intent consentScreen;
    // The QR scan screen the app started for a result, and the system's image picker it opened.
    private ActivityController<QrScanActivity> scan;
    /**
     * The intent QrScanActivity was started with; settle() uses it as the request when the scan's
     * result goes back to MainActivity.
     */
    private Intent scanRequest;
    /**
     * The ACTION_GET_CONTENT intent seen in settle(), kept until a pick step answers it.
     */
    private Intent pickerScreen;
    /**
     * Start id for startCommand. It is incremented before each use, so ids begin at 1 and are
     * shared by service steps and by services the app starts itself.
     */
    private int step;
    /**
     * Count of PNGs written; save() increments it before naming, so the first file is step-01.png.
     */
    private int shown;
    // The kind of the phone's last default network (ConnectivityManager.TYPE_WIFI or TYPE_MOBILE).
    private int networkType;

    /**
     * Runs the single test outside a build tool, prints the trace of every failure to stderr and
     * exits with 0 on success, 1 otherwise.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The whole session is one test, so every step shares one Robolectric application, its shadows
     * and AppState's static fields.
     */
    @Test
    public void run() throws Exception {
        // A property of "-" or an empty string reads the steps from standard input instead of a
        // file.
        String source = System.getProperty("steps", "-");
        BufferedReader in = new BufferedReader(source.equals("-") || source.isEmpty()
                ? new InputStreamReader(System.in) : new FileReader(source));
        // While a prepare result is set, VpnService.prepare returns this intent, so the app sees
        // consent as not yet given until a consent grant step sets it to null.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONSENT"));
        // The launcher lets apps pin their widgets.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
        // The device's id, as every device has one.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "5f3c9a1e2b7d4c60");
        // A files app that takes a shared zip (the support report).
        ResolveInfo files = new ResolveInfo();
        // Registering this activity for ACTION_SEND of application/zip lets the app's share
        // chooser find a target for the support report.
        files.activityInfo = new ActivityInfo();
        files.activityInfo.packageName = "com.android.documentsui";
        files.activityInfo.name = "com.android.documentsui.SaveFilesActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("application/zip"), files);
        // The update server has published nothing yet, unless a manifest was named
        // (-Dbraroro.update.manifest=FILE).
        if (System.getProperty("braroro.update.manifest") == null) {
            // Deleting the file means the update server starts with nothing published; the
            // property then points the update step at the same path.
            File manifest = new File("target/host/latest.json").getAbsoluteFile();
            manifest.delete();
            System.setProperty("braroro.update.manifest", manifest.getPath());
        }
        // The phone is online on Wi-Fi.
        shadowOf(connectivity()).clearAllNetworks();
        // Also sets networkType to TYPE_WIFI, so a later network back step returns to Wi-Fi.
        defaultNetwork(ConnectivityManager.TYPE_WIFI);
        // The end of input ends the session just as a quit step does.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank and comment lines skip settle() and show(), so they write no PNG and use no
            // step number.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // With a limit of 3, the third word keeps the rest of the line, spaces included:
            // "intent SEND hello there" gives intent, SEND and "hello there".
            String[] words = line.split("\\s+", 3);
            switch (words[0]) {
                case "quit":
                    return;
                case "start":
                    // The app binds the VPN service as it starts (BIND_AUTO_CREATE): the system creates it.
                    service();
                    // setup() takes the activity through create, start and resume, so it is on
                    // screen before settle() runs.
                    activity = Robolectric.buildActivity(MainActivity.class,
                            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
                    break;
                case "intent":
                    // VIEW and SEND take their argument from the third word; anything else is used
                    // as the action itself, e.g. intent braroro.vpn.app.SHORTCUT_CONNECT.
                    Intent sent = words[1].equals("VIEW") ? new Intent(Intent.ACTION_VIEW, Uri.parse(words[2]))
                            : words[1].equals("SEND") ? new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, words[2])
                            : new Intent(words[1]);
                    // The first intent launches MainActivity with it; later ones reach the running
                    // activity through newIntent, as a new intent to an open task would.
                    if (activity == null) {
                        service();
                        activity = Robolectric.buildActivity(MainActivity.class, sent).setup();
                    } else {
                        activity.newIntent(sent);
                    }
                    break;
                case "tap":
                    // Search order: a Button showing exactly the text, then any view showing
                    // exactly it, then any view containing it. substring(4) drops the word tap.
                    View target = findButton(activity.get().getWindow().getDecorView(), line.substring(4).trim());
                    target = target != null ? target : find(activity.get().getWindow().getDecorView(), line.substring(4).trim(), true);
                    if (target == null) {
                        target = find(activity.get().getWindow().getDecorView(), line.substring(4).trim(), false);
                    }
                    // Climbs to the nearest clickable ancestor, so tapping a label inside a
                    // clickable row clicks the row. If no ancestor is clickable, the loop ends at
                    // the root view.
                    while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                        target = (View) target.getParent();
                    }
                    if (target == null) {
                        System.out.println("nothing shows: " + line.substring(4).trim());
                    } else {
                        target.performClick();
                    }
                    break;
                case "type":
                    // A bare type step types an empty string; substring(5) drops the word type.
                    String typed = line.length() > 5 ? line.substring(5).trim() : "";
                    // The added space lets a text ending in a colon still match: "type Name:"
                    // finds ": " at 4, looks for a field whose hint holds "Name" and types an
                    // empty string into it.
                    int colon = (typed + " ").indexOf(": ");
                    EditText field = colon > 0 ? firstField(activity.get().getWindow().getDecorView(), typed.substring(0, colon)) : null;
                    // Only when a field matches the hint is the "HINT: " prefix dropped. Otherwise
                    // the whole text, prefix included, goes into the first field, e.g. "Server: x"
                    // when no hint holds Server.
                    if (field != null) {
                        typed = typed.substring(Math.min(colon + 2, typed.length()));
                    } else {
                        field = firstField(activity.get().getWindow().getDecorView(), null);
                    }
                    // With no text field on screen, the step does nothing.
                    if (field != null) {
                        field.setText(typed);
                    }
                    break;
                case "clipboard":
                    // substring(9) drops the word clipboard; the clip's label is empty.
                    RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                            .setPrimaryClip(ClipData.newPlainText("", line.substring(9).trim()));
                    break;
                case "consent":
                    // Any word other than grant counts as a denial.
                    boolean granted = words[1].equals("grant");
                    // This changes what later prepare calls return, even when no consent screen is
                    // open now.
                    ShadowVpnService.setPrepareResult(granted ? null : new Intent("android.net.vpn.action.CONSENT"));
                    // Answers the system consent screen the app has open, if any.
                    if (activity != null && consentScreen != null) {
                        // receiveResult matches the intent the app started for a result and calls
                        // its onActivityResult with the request code it used.
                        shadowOf(activity.get()).receiveResult(consentScreen, granted ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
                        consentScreen = null;
                    }
                    break;
                case "permission":
                    // Only the last request is answered. A new results array is all zeros, which
                    // is PERMISSION_GRANTED, so a grant sends it as is after granting the
                    // permissions to the app.
                    ShadowActivity.PermissionsRequest request = shadowOf(activity.get()).getLastRequestedPermission();
                    if (request != null) {
                        int[] results = new int[request.requestedPermissions.length];
                        if (words[1].equals("grant")) {
                            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                        } else {
                            // A denial sends PERMISSION_DENIED for every permission in the request
                            // and grants nothing.
                            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                        }
                        // As the system's answer does, this ends the request, so the app may ask again.
                        org.robolectric.util.ReflectionHelpers.setField(activity.get(), "mHasCurrentPermissionsRequest", false);
                        // Calls the activity's callback directly with the request's own code and
                        // permission list.
                        activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                    }
                    break;
                case "service":
                    // "service CONNECT s1" sends braroro.vpn.app.CONNECT with server_id s1;
                    // "service android.net.VpnService" is used whole because it holds a dot.
                    Intent intent = new Intent(words[1].contains(".") ? words[1] : "braroro.vpn.app." + words[1]);
                    if (words.length > 2) {
                        intent.putExtra("server_id", words[2]);
                    }
                    // Flags are 0, and the start id is the next value of step.
                    service().withIntent(intent).startCommand(0, ++step);
                    break;
                case "core":
                    // Binds with the same BIND action service() uses, creating the service first
                    // if no step has yet.
                    ICoreService binder = ICoreService.Stub.asInterface(service().get().onBind(new Intent("braroro.vpn.app.BIND")));
                    // substring(5) drops the word core; the rest is passed as one string and the
                    // reply is printed as the step's output.
                    System.out.println(binder.invoke(line.substring(5).trim()));
                    break;
                case "widget":
                    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
                    // The first widget step always creates the widget, even as widget tap. Only
                    // later steps can tap or update it.
                    if (widgetId < 0) {
                        widgetId = widgets.createWidget(BraroroWidget.class, R.layout.widget);
                    } else if (words.length > 1 && words[1].equals("tap")) {
                        // Clicks the button in the view Robolectric built from the widget's
                        // RemoteViews.
                        widgets.getViewFor(widgetId).findViewById(R.id.widget_button).performClick();
                    } else {
                        // A new provider instance gets onUpdate for this one id, as the system's
                        // update broadcast would deliver it.
                        new BraroroWidget().onUpdate(RuntimeEnvironment.getApplication(), AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()), new int[]{widgetId});
                    }
                    break;
                case "tile":
                    if (tile == null) {
                        // Created once; each tile step then calls onClick on the same instance.
                        tile = Robolectric.buildService(BraroroTileService.class).create().get();
                    }
                    tile.onClick();
                    break;
                case "camera":
                    // Only records the frame's absolute path; the QR scan screen reads frames from
                    // ScanCache.
                    ScanCache.setFrame(new File(words[1]).getAbsolutePath());
                    break;
                case "pick":
                    // Answered only while the app has a picker open. The result carries a file URI
                    // for the named file, and cancel gives RESULT_CANCELED.
                    if (activity != null && pickerScreen != null) {
                        shadowOf(activity.get()).receiveResult(pickerScreen, words[1].equals("cancel") ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                                new Intent().setData(Uri.fromFile(new File(words[1]).getAbsoluteFile())));
                        pickerScreen = null;
                    }
                    break;
                case "back":
                    (scan != null ? scan.get() : activity.get()).onBackPressed();
                    break;
                case "revoke":
                    // The other VPN now holds the consent: this app must ask for it again.
                    ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONSENT"));
                    // Calls onRevoke on the current service, creating it first if none exists.
                    service().get().onRevoke();
                    break;
                case "screen":
                    // Any word other than on turns the screen off.
                    boolean on = words[1].equals("on");
                    // The interactive flag is set before the broadcast, so a receiver that asks
                    // PowerManager sees the new state.
                    shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class)).setIsInteractive(on);
                    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(on ? Intent.ACTION_SCREEN_ON : Intent.ACTION_SCREEN_OFF));
                    break;
                case "network":
                    // Taken before the change so the callbacks can be told which network went and
                    // which came.
                    Network previous = connectivity().getActiveNetwork();
                    if (words[1].equals("lost")) {
                        defaultNetwork(-1);
                    } else {
                        // back reuses networkType, which a lost step leaves unchanged; change
                        // flips it. Starting on Wi-Fi: lost then back gives Wi-Fi again, change
                        // gives mobile data.
                        defaultNetwork(words[1].equals("back") ? networkType
                                : networkType == ConnectivityManager.TYPE_WIFI ? ConnectivityManager.TYPE_MOBILE : ConnectivityManager.TYPE_WIFI);
                    }
                    Network current = connectivity().getActiveNetwork();
                    // Every registered callback hears onAvailable for the new network before
                    // onLost for the old one. lost sends only onLost, back only onAvailable, and
                    // an unchanged network sends nothing.
                    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity()).getNetworkCallbacks()) {
                        if (current != null && !current.equals(previous)) {
                            callback.onAvailable(current);
                        }
                        if (previous != null && !previous.equals(current)) {
                            callback.onLost(previous);
                        }
                    }
                    break;
                case "tick":
                    // Each pending job's JobService is built and created by its class name, then
                    // handed onStartJob.
                    for (JobInfo job : RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs()) {
                        JobService worker = (JobService) Robolectric.buildService(Class.forName(job.getService().getClassName())
                                .asSubclass(JobService.class)).create().get();
                        // Only the job id, extras and transient extras are filled in; every other
                        // argument is null, 0 or false.
                        JobParameters params = new JobParameters(null, null, job.getId(), job.getExtras(), job.getTransientExtras(),
                                null, 0, false, false, false, null, null, null);
                        // A true return means the work goes on elsewhere, so the step waits up to
                        // 500 rounds of 10 ms, five seconds, for jobFinished.
                        if (worker.onStartJob(params)) {
                            for (int i = 0; i < 500 && !shadowOf(worker).getIsJobFinished(); i++) {
                                Thread.sleep(10);
                            }
                        }
                        System.out.println("job " + job.getId() + " (" + job.getService().getShortClassName() + ") ran");
                    }
                    break;
                case "notification":
                    // substring(13) drops the word notification.
                    String tapped = line.substring(13).trim();
                    for (StatusBarNotification sbn : RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications()) {
                        Notification n = sbn.getNotification();
                        boolean acted = false;
                        // A notification with no actions is treated as having an empty list.
                        for (Notification.Action action : n.actions != null ? n.actions : new Notification.Action[0]) {
                            // Action titles must match exactly, and every matching action in every
                            // active notification is sent.
                            if (action.title.toString().equals(tapped)) {
                                action.actionIntent.send();
                                acted = true;
                            }
                        }
                        // The title only has to contain the text. String.valueOf turns a missing
                        // title into "null", so only a step for "null" would match it.
                        if (!acted && String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)).contains(tapped) && n.contentIntent != null) {
                            n.contentIntent.send();
                        }
                    }
                    break;
                case "reboot":
                case "update-app":
                    // The app's process ends: its screens, its service and the tunnel go with it.
                    if (activity != null) {
                        // Torn down in the order the system uses: pause, stop, destroy.
                        activity.pause().stop().destroy();
                        activity = null;
                    }
                    if (service != null) {
                        service.destroy();
                        service = null;
                    }
                    // Closes the tunnel's descriptor so no tunnel outlives the process.
                    if (AppState.tunFd != null) {
                        AppState.tunFd.close();
                        AppState.tunFd = null;
                    }
                    // AppState's fields are static and the JVM keeps running, so they are reset by
                    // hand to what a fresh process would hold.
                    AppState.core = null;
                    AppState.state = "disconnected";
                    AppState.serverLabel = "";
                    // A dead process leaves none of its notifications up.
                    RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancelAll();
                    if (words[0].equals("reboot")) {
                        // A new boot, as the system counts them.
                        ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();
                        // BOOT_COUNT starts from 0 when unset, so the first reboot step sets it to
                        // 1.
                        Settings.Global.putInt(settings, Settings.Global.BOOT_COUNT, Settings.Global.getInt(settings, Settings.Global.BOOT_COUNT, 0) + 1);
                    }
                    // Sent after all teardown, so the app's receivers start from the reset state.
                    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(words[0].equals("reboot")
                            ? Intent.ACTION_BOOT_COMPLETED : Intent.ACTION_MY_PACKAGE_REPLACED));
                    break;
                case "app":
                    PackageInfo installed = new PackageInfo();
                    installed.packageName = words[1];
                    installed.applicationInfo = new ApplicationInfo();
                    installed.applicationInfo.packageName = words[1];
                    // Without a label, the package name is used as the app's label.
                    installed.applicationInfo.nonLocalizedLabel = words.length > 2 ? words[2] : words[1];
                    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
                    break;
                case "update":
                    // The path run() set in the property, or the one given with
                    // -Dbraroro.update.manifest.
                    File manifest = new File(System.getProperty("braroro.update.manifest"));
                    manifest.getParentFile().mkdirs();
                    // "update 2.1 required" writes version 2.1 with required true; any other third
                    // word, or none, writes false.
                    Files.writeString(manifest.toPath(), new JSONObject().put("version", words[1])
                            .put("required", words.length > 2 && words[2].equals("required")).toString());
                    break;
                case "wait":
                    // The time passes for the app's own threads too (the core's calls), not only
                    // for the main looper's clock.
                    for (long left = (long) (Double.parseDouble(words[1]) * 1000); left > 0; left -= 100) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
                        Thread.sleep(Math.min(100, left));
                    }
                    break;
                default:
                    System.out.println("unknown step: " + line);
            }
            // Runs after every step, unknown ones included, so each step gets its own print and
            // PNG.
            settle();
            show();
        }
    }

    private static ConnectivityManager connectivity() {
        return RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    }

    // The phone's default network: Wi-Fi or mobile data with internet, or (type -1) none.
    private void defaultNetwork(int type) {
        // Taken before the new network info is set so the old network can be removed afterwards.
        Network previous = connectivity().getActiveNetwork();
        // A negative type clears the active network and leaves networkType as it was, so back can
        // restore it.
        if (type < 0) {
            shadowOf(connectivity()).setActiveNetworkInfo(null);
        } else {
            networkType = type;
            // The network is connected and available, and its capabilities mark internet access,
            // not a VPN, and validated, on the transport that matches the type.
            shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                    NetworkInfo.State.CONNECTED));
            shadowOf(connectivity()).setNetworkCapabilities(connectivity().getActiveNetwork(), new NetworkCapabilities.Builder()
                    .addTransportType(type == ConnectivityManager.TYPE_WIFI ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build());
        }
        // Once a different network is active, the old one is removed from the phone's networks.
        if (previous != null && !previous.equals(connectivity().getActiveNetwork())) {
            shadowOf(connectivity()).removeNetwork(previous);
        }
    }

    /**
     * Depth-first in child order: the first match wins, with a parent tested before its children.
     */
    private static View find(View view, String text, boolean exact) {
        // A text, or an icon's description.
        CharSequence shown = view instanceof TextView && ((TextView) view).length() > 0 ? ((TextView) view).getText() : view.getContentDescription();
        // A TextView with empty text is matched on its content description. isShown needs the view
        // and all its ancestors to be visible.
        if (shown != null && (exact ? shown.toString().equals(text) : shown.toString().contains(text)) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Switch is a Button subclass, so an exact match on a switch's text counts here too.
     */
    private static View findButton(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        // The instanceof test in the loop condition ends the search at a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findButton(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // The app the user shares to: it reads the shared file through the content URI it was given
    // and prints what the zip holds.
    private static void shared(Intent share) throws Exception {
        // The typed getParcelableExtra form, returning null when no stream URI was shared.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        System.out.println("  share " + share.getType() + " " + stream);
        // Only content URIs are opened, through the app's own ContentResolver. Each entry is read
        // to its end to count its bytes.
        if (stream != null && "content".equals(stream.getScheme())) {
            try (ZipInputStream zip = new ZipInputStream(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(stream))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    System.out.println("  zip entry " + entry.getName() + " (" + zip.readAllBytes().length + " bytes)");
                }
            }
        }
    }

    /**
     * A null hint accepts the first field. A field with no hint reads as "null", which a hint step
     * for "null" would match.
     */
    private static EditText firstField(View view, String hint) {
        if (view instanceof EditText && (hint == null || String.valueOf(((EditText) view).getHint()).contains(hint))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstField(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // One line a view that shows something: its text and, for a control, its kind and state.
    private static void dump(View view, String indent, List<String> lines) {
        // A hidden view is skipped with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // Switch is tested before Button because it is one. An ImageView counts only with a
        // drawable, shown by its intrinsic size.
        String kind = view instanceof Switch ? "switch " + (((Switch) view).isChecked() ? "on" : "off")
                : view instanceof EditText ? "field" + (((EditText) view).getHint() == null ? "" : " " + ((EditText) view).getHint()) : view instanceof Button ? "button"
                : view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null ? "image "
                + ((android.widget.ImageView) view).getDrawable().getIntrinsicWidth() + "x" + ((android.widget.ImageView) view).getDrawable().getIntrinsicHeight() : "";
        // disabled is noted only for views that already have a kind; a disabled plain label stays
        // bare.
        if (!kind.isEmpty() && !view.isEnabled()) {
            kind += ", disabled";
        }
        // Marked only where selection starts, so a selected parent is reported once and not again
        // on each selected child.
        if (view.isSelected() && view.getParent() instanceof View && !((View) view.getParent()).isSelected()) {
            kind += kind.isEmpty() ? "selected" : ", selected";
        }
        boolean group = view instanceof ViewGroup;
        if (!text.isEmpty() || !kind.isEmpty()) {
            // A view with neither text nor kind prints nothing and passes its indent to its
            // children unchanged, so layout wrappers add no depth.
            lines.add(indent + (kind.isEmpty() ? "" : "[" + kind + "] ") + text);
        }
        if (group) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + (text.isEmpty() && kind.isEmpty() ? "" : "  "), lines);
            }
        }
    }

    // The system's part for the VPN service: created once, bound by the app through its binder.
    private ServiceController<BraroroVpnService> service() {
        // Created once; the binder from onBind is registered for the service's component, so the
        // app's bindService connects to this same instance.
        if (service == null) {
            service = Robolectric.buildService(BraroroVpnService.class).create();
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            app.setComponentNameAndServiceForBindService(new ComponentName(RuntimeEnvironment.getApplication(), BraroroVpnService.class),
                    service.get().onBind(new Intent("braroro.vpn.app.BIND")));
        }
        return service;
    }

    // Runs the main looper until the app's threads (the core's calls) have gone quiet, handing
    // the services and activities the app starts to them as the system would.
    private void settle() throws Exception {
        // last holds the previous round's state and label; frames is the scan count when settling
        // began.
        String last = null;
        int frames = ScanCache.framesAnalyzed;
        // Ends after five rounds in a row with no change, or after 400 rounds, about four seconds
        // of sleeps at the least.
        for (int quiet = 0, i = 0; quiet < 5 && i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            // Every service the app started goes to the one service controller with the next start
            // id. Any start resets the quiet count.
            for (Intent started; (started = app.getNextStartedService()) != null; ) {
                service().withIntent(started).startCommand(0, ++step);
                quiet = 0;
            }
            for (Intent started; (started = app.getNextStartedActivity()) != null; ) {
                quiet = 0;
                // Intents not aimed at MainActivity are either the QR scan, which is built for
                // real, or system screens, which are only printed and remembered.
                if (started.getComponent() == null || !started.getComponent().getClassName().equals(MainActivity.class.getName())) {
                    if (started.getComponent() != null && started.getComponent().getClassName().equals(QrScanActivity.class.getName())) {
                        System.out.println("started activity: QrScanActivity");
                        scanRequest = started;
                        scan = Robolectric.buildActivity(QrScanActivity.class, started).setup();
                        continue;
                    }
                    // Prints the action and any data, or the whole intent when it has no action.
                    System.out.println("system screen: " + (started.getAction() != null ? started.getAction() + (started.getData() != null ? " " + started.getData() : "") : started));
                    if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                        // A chooser's inner intent goes to shared(), which plays the app the user
                        // picks.
                        shared(started.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class));
                    }
                    if ("android.net.vpn.action.CONSENT".equals(started.getAction())) {
                        consentScreen = started;
                    }
                    if (Intent.ACTION_GET_CONTENT.equals(started.getAction())) {
                        pickerScreen = started;
                    }
                    continue;
                }
                System.out.println("started activity: " + started.getComponent().getShortClassName() + " " + started.getExtras());
                // An intent for MainActivity opens it if it is closed, or reaches it through
                // newIntent if it is open.
                if (activity == null) {
                    activity = Robolectric.buildActivity(MainActivity.class, started).setup();
                } else {
                    activity.newIntent(started);
                }
            }
            // For example "connected|S" compared with the last round: equal raises quiet by one,
            // any change sets it back to 0.
            String now = AppState.state + "|" + AppState.serverLabel;
            quiet = now.equals(last) ? quiet + 1 : 0;
            last = now;
            // The scan screen returns its result to the app when it finishes; while it is open, the
            // camera is given time to show it a few frames.
            if (scan != null && scan.get().isFinishing()) {
                ShadowActivity finished = shadowOf(scan.get());
                scan.pause().stop().destroy();
                scan = null;
                shadowOf(activity.get()).receiveResult(scanRequest, finished.getResultCode(), finished.getResultIntent());
                quiet = 0;
            } else if (scan != null && ScanCache.framesAnalyzed < frames + 3) {
                quiet = 0;
            }
        }
    }

    private void show() throws Exception {
        List<String> lines = new ArrayList<>();
        // The first line always shows the service state; the server label and the open tunnel are
        // added only when present.
        lines.add("service: " + AppState.state + (AppState.serverLabel.isEmpty() ? "" : " · " + AppState.serverLabel)
                + (AppState.tunFd != null ? " · tunnel open" : ""));
        Context context = RuntimeEnvironment.getApplication();
        if (widgetId >= 0) {
            View widget = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(widgetId);
            lines.add("widget: " + ((TextView) widget.findViewById(R.id.widget_app)).getText() + " | "
                    + ((TextView) widget.findViewById(R.id.widget_state)).getText() + " | "
                    + ((TextView) widget.findViewById(R.id.widget_server)).getText() + " [" + ((TextView) widget.findViewById(R.id.widget_button)).getText() + "]");
        }
        // Counts the provider's widget ids without the one the widget step made: three ids with a
        // host widget means two pinned.
        int pinned = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, BraroroWidget.class)).length - (widgetId >= 0 ? 1 : 0);
        if (pinned > 0) {
            lines.add("home screen: " + pinned + " widget(s) pinned by the app");
        }
        if (tile != null) {
            // Called before the tile is read, as the system does when the tile comes into view.
            tile.onStartListening();
            Tile qs = tile.getQsTile();
            lines.add("tile: " + qs.getLabel() + " | " + qs.getSubtitle() + (qs.getState() == Tile.STATE_ACTIVE ? " (active)" : " (inactive)"));
        }
        for (StatusBarNotification sbn : context.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Notification n = sbn.getNotification();
            // Shows the title, the text and only the first action's title.
            lines.add("notification " + sbn.getId() + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + (n.actions != null && n.actions.length > 0 ? " [" + n.actions[0].title + "]" : ""));
        }
        // The front screen: the QR scan while it is open.
        Activity front = scan != null ? scan.get() : activity != null ? activity.get() : null;
        if (front != null) {
            lines.add("screen:");
            dump(front.getWindow().getDecorView(), "  ", lines);
        }
        lines.forEach(System.out::println);
        // The PNG shows the front screen when there is one, otherwise the printed lines.
        if (front != null) {
            writePng(front.getWindow().getDecorView());
        } else {
            writePng(lines);
        }
    }

    private void writePng(View root) throws Exception {
        // A view that was never laid out has size 0, so 720 by 1280 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        save(bitmap);
    }

    private void writePng(List<String> lines) throws Exception {
        // Each line takes 36 px below a 40 px top: five lines give a 220 px tall image, with text
        // baselines at 40, 76 and so on.
        Bitmap bitmap = Bitmap.createBitmap(720, 40 + 36 * lines.size(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(27, 38, 49));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(22);
        for (int i = 0; i < lines.size(); i++) {
            canvas.drawText(lines.get(i), 20, 40 + 36 * i, paint);
        }
        save(bitmap);
    }

    private void save(Bitmap bitmap) throws Exception {
        File dir = new File("target/host");
        dir.mkdirs();
        // %02d pads to two digits, so files sort by step up to step-99.png, then step-100.png
        // follows.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("step-%02d.png", ++shown)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
