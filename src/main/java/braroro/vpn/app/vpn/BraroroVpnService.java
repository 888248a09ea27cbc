/*
 * Runs the VPN service around one process-wide core bridge that it drives through JSON method
 * calls. onCreate builds or reuses the core, registers the network watcher and the screen
 * receiver, loads settings and takes over a session that is still connected. onStartCommand then
 * maps intent actions to connect, disconnect, consent and resume, and runs the slow core calls on
 * worker threads. transition() acts as the state machine: it schedules reconnect, status and stats
 * callbacks on the main handler and drives the foreground notice. publishState mirrors each state
 * into the shared AppState fields, the widgets and the tile. onCreate must run first because it
 * sets bridge and netWatcher, and every other method dereferences them.
 */
package braroro.vpn.app.vpn;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.RemoteCallbackList;
import android.os.SystemClock;
import android.service.quicksettings.TileService;
import android.util.Log;

import braroro.vpn.app.tile.BraroroTileService;
import braroro.vpn.app.ui.MainActivity;

import fyi.braroro.core.bridge.Bridge;
import fyi.braroro.core.bridge.Core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppState;
import unnamed.BooleanFlag;
import unnamed.QueryParam;
import unnamed.ActionHandler;
import unnamed.TaskRunner;
import unnamed.ForegroundServiceApi34;
import unnamed.HotspotAddressFinder;
import unnamed.LocaleHolder;
import unnamed.Strings;
import unnamed.VpnNetworkMonitor;
import unnamed.NotificationHelper2;
import unnamed.ResultHolder;
import unnamed.ResultRunnable;
import unnamed.ScreenReceiver;
import unnamed.ServiceAction;
import unnamed.ServiceListener;
import unnamed.ServiceTask;
import unnamed.ServiceTimer;
import unnamed.StringExtensions;
import unnamed.TrafficStats;
import unnamed.ViewBindingUtils;
import unnamed.VpnBinder;
import unnamed.WidgetUpdater;

public final class BraroroVpnService extends VpnService {
    public static final int DEFAULT_FLAGS;
    public Core bridge;
    public VpnNetworkMonitor netWatcher;
    public ServiceTask reconnectTask;
    public ServiceTask pendingTask;
    /**
     * Set by a disconnect action or a revoke, and cleared when a connect starts or a session comes
     * up. transition() reads it to decide whether a drop ends the session or schedules a
     * reconnect.
     */
    public volatile boolean disconnectRequested;
    /**
     * True only after startForeground succeeded. It gates updateNotification and makes
     * stopForegroundNotice a no-op when repeated.
     */
    public boolean foreground;
    public volatile String serverLabel;
    /**
     * Sampling baselines for the stats callback. startStats resets all three to zero each time
     * polling begins.
     */
    public long lastRxBytes;
    public long lastTxBytes;
    public long lastSampleAt;
    /**
     * Running byte totals passed into every notification. cancelStats zeroes them, so a notice
     * built after stats stop shows zero.
     */
    public long rxTotal;
    public long txTotal;
    public ServiceTimer statsTask;
    /**
     * Re-armed for 60 s each time the session reaches connected, and cancelled on disconnected and
     * in onDestroy.
     */
    public ServiceTimer statusTimer;
    public volatile boolean hotspotShare;
    public volatile String hotspotAddress;
    public ServiceTimer startupTimer;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final RemoteCallbackList callbacks = new RemoteCallbackList<>();
    /**
     * Starts as "disconnected" and is replaced in onCreate by the core's own VPN state.
     */
    public volatile String state = "disconnected";
    public volatile TrafficStats stats = new TrafficStats();
    public final ServiceListener coreListener = new ServiceListener(this, (byte) 29);
    public volatile boolean notificationsEnabled = true;
    public final ScreenReceiver screenReceiver = new ScreenReceiver(this, (byte) 1);
    /**
     * Assumed on until onCreate asks PowerManager. onScreenChanged keeps it current and ignores
     * repeated values.
     */
    public volatile boolean screenOn = true;
    public final VpnBinder binder = new VpnBinder(this);

    static {
        DEFAULT_FLAGS = 0;
    }

    // Parses "addr/prefix"; without a prefix the full-host length for IPv6 or IPv4 is used.
    public static QueryParam parseAddress(String cidr) {
        int slash = StringExtensions.indexOf(cidr, '/', 0, 6);
        if (slash < 0) {
            Integer prefix = StringExtensions.contains(cidr, ':') ? 128 : 32;
            return new QueryParam(cidr, prefix);
        }
        String address = cidr.substring(0, slash);
        slash++;
        Integer prefix = Integer.parseInt(cidr.substring(slash));
        return new QueryParam(address, prefix);
    }

    /**
     * Copies each element with getString in index order. A null array yields an empty list, and an
     * empty array yields an empty list with capacity 0, because until(0, 0) has last -1 and first
     * 0.
     */
    public static List toStringList(JSONArray array) throws JSONException {
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        IntRange range = RangesKt.until(0, array.length());
        ArrayList list = new ArrayList<>(range.getLast() - range.getFirst() + 1);
        Iterator iterator = range.iterator();
        while (true) {
            IntIterator indices = (IntIterator) iterator;
            if (!indices.hasNext()) {
                return list;
            }
            list.add(array.getString(indices.nextInt()));
        }
    }

    /**
     * Removes the queued reconnect and forgets it, so a later cancel or replacement never removes
     * a stale task.
     */
    public final void cancelReconnect() {
        ServiceTask task = reconnectTask;
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
        reconnectTask = null;
    }

    public final void cancelPending() {
        ServiceTask task = pendingTask;
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
        pendingTask = null;
    }

    /**
     * Both queued tasks are cancelled first so that neither runs against a tunnel that is already
     * closed. The shared descriptor is cleared before close(), so other readers see null at once.
     * A failing close is ignored, and without a tunnel nothing is logged.
     */
    public final void closeTunnel() {
        cancelReconnect();
        cancelPending();
        ParcelFileDescriptor tun = AppState.tunFd;
        if (tun == null) {
            return;
        }
        AppState.tunFd = null;
        AppState.tunLabel = "";
        try {
            tun.close();
        } catch (Exception e) {}
        Log.i("BraroroVpn", "tun closed");
    }

    public final void showForeground() {
        // Builds the notice from the current state, label, totals and stats.
        Notification notification = NotificationHelper2.buildNotification(this, state, serverLabel, rxTotal, txTotal,
                stats);
        try {
            // From API 34 the start goes through a helper with a foreground type: one value while
            // a tunnel is open and another before one exists. Older versions use notification id
            // 1, the same id updateNotification reuses.
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundServiceApi34.startForeground(this, notification, AppState.tunFd != null ? 1024 : 1073741824);
            } else {
                startForeground(1, notification);
            }
            foreground = true;
            return;
        } catch (Exception e) {
            Log.e("BraroroVpn", "startForeground failed: " + e);
            return;
        }
    }

    public final void notifyEvent(String event, JSONObject payload) {
        // Dispatches on the event name, and only while notifications are enabled in settings.
        // Unknown events and failures show nothing.
        if (notificationsEnabled) {
            switch (event.hashCode()) {
                case -1935889804:
                    {
                        if (!event.equals("checkout.paid")) {
                            break;
                        }
                        // Payment notice with id 4; its body is the paid subscription's name from
                        // the payload.
                        String title = Strings.lookup("checkout.paid", LocaleHolder.current());
                        String body = payload.optString("subscription_name");
                        NotificationHelper2.showNotification(this, 4, title, body, "subscription");
                        return;
                    }
                case -1859461910:
                    if (!event.equals("subscription.updated")) {
                        break;
                    }
                    try {
                        Core core = bridge;
                        // The event carries no expiry data, so the list is fetched again and
                        // scanned for the active subscription. An "expired_notice" entry is
                        // skipped.
                        String response = core.invokeJSON("{\"method\":\"subscription.list\"}");
                        JSONObject result = new JSONObject(response).optJSONObject("result");
                        if (result == null) {
                            break;
                        }
                        String activeId = result.optString("active_subscription_id");
                        JSONArray subscriptions = result.optJSONArray("subscriptions");
                        if (subscriptions == null) {
                            break;
                        }
                        int length = subscriptions.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject subscription = subscriptions.getJSONObject(i);
                            if (Objects.equals(subscription.optString("id"), activeId)
                                    && !Objects.equals(subscription.optString("format"), "expired_notice")) {
                                JSONObject meta = subscription.optJSONObject("meta");
                                if (meta != null) {
                                    JSONObject userInfo = meta.optJSONObject("userinfo");
                                    if (userInfo != null) {
                                        String expire = userInfo.optString("expire");
                                        if (expire != null) {
                                            Long daysLeft = ViewBindingUtils.daysUntil(expire);
                                            if (daysLeft != null) {
                                                long longValue = daysLeft;
                                                // Only expiries 0 to 3 days away notify. The buckets
                                                // are 3 days → "3", 1 to 2 days → "1" and 0 days →
                                                // "0". Going 3, 2, 1, 0, the notices fire at 3, 2
                                                // and 0, because day 1 finds bucket "1" already
                                                // recorded, so there are at most three per expiry.
                                                if (longValue <= 3L && longValue >= 0L) {
                                                    String bucket = longValue >= 3L ? "3" : longValue >= 1L ? "1" : "0";
                                                    SharedPreferences sharedPreferences = getSharedPreferences("notify",
                                                            0);
                                                    // Notify once per subscription, expiry and threshold
                                                    String key = "expiring:" + subscription.optString("id") + ":"
                                                            + expire + ":" + bucket;
                                                    // The flag is written before the notice is shown, so
                                                    // a repeat event with the same bucket stays silent
                                                    // even if showing fails.
                                                    if (!sharedPreferences.getBoolean(key, false)) {
                                                        sharedPreferences.edit().putBoolean(key, true).apply();
                                                        String name = subscription.optString("name");
                                                        // A blank name falls back to the app title string.
                                                        if (StringExtensions.isBlank(name)) {
                                                            name = null;
                                                        }
                                                        if (name == null) {
                                                            name = Strings.lookup("app.title", LocaleHolder.current());
                                                        }
                                                        String body;
                                                        // Zero days reads "name: <today text>". Two days
                                                        // reads "name · <days-left text>: 2".
                                                        if (longValue <= 0L) {
                                                            body = name + ": "
                                                                    + Strings.lookup("notify.expiring.today",
                                                                            LocaleHolder.current());
                                                        } else {
                                                            body = name + " \u00b7 "
                                                                    + Strings.lookup("connect.days_left",
                                                                            LocaleHolder.current())
                                                                    + ": " + longValue;
                                                        }
                                                        NotificationHelper2.showNotification(this, 2,
                                                                Strings.lookup("notify.expiring", LocaleHolder.current()),
                                                                body, "subscription");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Any JSON or core failure in this branch is swallowed and shows nothing.
                        break;
                    } catch (Exception e) {
                        break;
                    }
                case -165777436:
                    // Update notices share id 3 and open the settings screen. The body is the
                    // payload's "latest" or "min" version.
                    if (event.equals("update.available")) {
                        String title = Strings.lookup("notify.update", LocaleHolder.current());
                        String body = payload.optString("latest");
                        NotificationHelper2.showNotification(this, 3, title, body, "settings");
                        return;
                    }
                    break;
                case 1564849956:
                    {
                        if (!event.equals("update.required")) {
                            break;
                        }
                        String title = Strings.lookup("notify.update_required", LocaleHolder.current());
                        String body = payload.optString("min");
                        NotificationHelper2.showNotification(this, 3, title, body, "settings");
                        return;
                    }
                default:
                    break;
            }
        }
    }

    public final void onScreenChanged(boolean on) {
        // Repeated reports of the same screen state do nothing, so the core hears only real
        // changes.
        if (this.screenOn == on) {
            return;
        }
        this.screenOn = on;
        try {
            Core core = bridge;
            // The core is told about the screen whatever the VPN state; its failure is ignored.
            core.invokeJSON("{\"method\":\"power.screen\",\"params\":{\"on\":" + on + "}}");
        } catch (Exception e) {}
        // Stats polling runs only while connected and the screen is on. Turning the screen off
        // stops polling and zeroes the totals, then refreshes the notice with those zeroed
        // counters.
        if (Objects.equals(state, "connected")) {
            if (on) {
                startStats();
            } else {
                cancelStats();
                updateNotification("connected");
            }
        }
        Log.i("BraroroVpn", "screen " + (on ? "on" : "off") + " (battery saver applies if enabled)");
    }

    public final void transition(String newState, String reason) {
        // The previous state is captured before overwriting, because the disconnected branch needs
        // it to tell a drop from a repeat. Publishing happens before the per-state handling, so
        // widgets and the tile see the new state first.
        String previous = state;
        state = newState;
        publishState(newState);
        switch (newState.hashCode()) {
            case -1381388741:
                {
                    if (!newState.equals("disconnected")) {
                        break;
                    }
                    // Leaving connected stops stats and the status timer and clears the label.
                    cancelStats();
                    ServiceTimer timer = this.statusTimer;
                    if (timer != null) {
                        mainHandler.removeCallbacks(timer);
                    }
                    this.statusTimer = null;
                    serverLabel = null;
                    // This callback is posted 9 s after every disconnected transition, whether the
                    // disconnect was requested or not.
                    mainHandler.postDelayed(new ServiceTask(this, (byte) 3), 9000L);
                    // A requested disconnect ends here: the tunnel is closed and the notice
                    // removed, with no reconnect.
                    if (disconnectRequested) {
                        closeTunnel();
                        stopForegroundNotice();
                        return;
                    }
                    // An unexpected drop schedules a reconnect attempt
                    if (!Objects.equals(previous, "disconnected")) {
                        // Any earlier reconnect is replaced, so a drop from connected or
                        // reconnecting leaves one attempt queued 3 s later.
                        cancelReconnect();
                        ServiceTask task = reconnectTask = new ServiceTask(this, (byte) 1);
                        mainHandler.postDelayed(task, 3000L);
                    } else if (AppState.tunFd == null) {
                        // A connect the core refused before any attempt: no tunnel and nothing
                        // connecting, so the notice goes.
                        stopForegroundNotice();
                    }
                    break;
                }
            case -775651656:
                if (!newState.equals("connecting")) {
                    break;
                }
                cancelStats();
                updateNotification("connecting");
                return;
            case -579210487:
                {
                    if (!newState.equals("connected")) {
                        break;
                    }
                    // Reaching connected cancels a queued reconnect and the pending task, so
                    // neither fires into a live session.
                    cancelReconnect();
                    cancelPending();
                    // A session that is up again, however it was started, ends an earlier
                    // disconnect request: a later drop reconnects.
                    disconnectRequested = false;
                    startStats();
                    Handler handler = mainHandler;
                    ServiceTimer timer = this.statusTimer;
                    if (timer != null) {
                        handler.removeCallbacks(timer);
                    }
                    // The status timer is replaced rather than stacked, so only one 60 s check is
                    // queued.
                    handler.postDelayed(this.statusTimer = new ServiceTimer(this, (byte) 2), 60000L);
                    updateNotification("connected");
                    return;
                }
            case -48584405:
                {
                    String shown = "reconnecting";
                    if (!newState.equals("reconnecting")) {
                        break;
                    }
                    cancelStats();
                    // A reconnect caused by a network change shows "holding" in the notice; any
                    // other reason shows "reconnecting".
                    updateNotification(reason.equals("net.changed") ? "holding" : shown);
                    return;
                }
            default:
                break;
        }
    }

    public final void publishState(String newState) {
        AppState.state = newState;
        boolean equals = newState.equals("connected");
        // The label is published only while connected; every other state publishes "".
        String label = "";
        if (equals) {
            String current = serverLabel;
            if (current != null) {
                label = current;
            }
        }
        AppState.serverLabel = label;
        // The shared connected flag needs both the state and the stats to report connected.
        AppState.connected = newState.equals("connected") && stats.connected;
        WidgetUpdater.updateWidgets(this, newState, serverLabel,
                newState.equals("connected") ? stats : new TrafficStats());
        try {
            // Asks the quick-settings tile to refresh. A failure, such as a missing tile, is
            // ignored.
            TileService.requestListeningState(this, new ComponentName(this, BraroroTileService.class));
        } catch (Exception e) {}
    }

    // A null address means: look it up again if hotspot sharing is enabled.
    public final void updateHotspotAddress(String address) {
        // A non-null address is used as given; loadSettings passes "" to clear it when sharing
        // turns off. A null address does nothing while sharing is off.
        if (address != null || hotspotShare) {
            if (address == null) {
                // A failed or empty lookup becomes "", meaning no hotspot interface.
                try {
                    address = HotspotAddressFinder.getHotspotAddress(this);
                } catch (Exception e) {
                    address = null;
                }
                if (address == null) {
                    address = "";
                }
            }
            // Logs only when the address changes, but the core is sent the address on every call.
            if (!address.equals(this.hotspotAddress)) {
                Log.i("BraroroVpn",
                        "hotspot: ".concat(address.length() == 0 ? "no hotspot interface" : "hotspot interface found"));
            }
            this.hotspotAddress = address;
            try {
                Core core = bridge;
                core.invokeJSON(new JSONObject().put("method", "hotspot.set_addr")
                        .put("params", new JSONObject().put("addr", address)).toString());
            } catch (Exception e) {}
        }
    }

    // Runs the computation on the main thread and waits for its result.
    public final Object runBlockingOnMain(ActionHandler computation) {
        try {
            // On the main thread the computation runs directly. Posting it and then waiting would
            // block the very thread that has to run it.
            if (Objects.equals(Looper.myLooper(), Looper.getMainLooper())) {
                return computation.invoke();
            }
            Object lock = new Object();
            ResultHolder result = new ResultHolder();
            BooleanFlag done = new BooleanFlag();
            mainHandler.post(new ResultRunnable(result, computation, lock, done, (byte) 3));
            synchronized (lock) {
                // The 10 s wait only re-checks the flag; the loop ends when the posted runnable
                // sets done, not on timeout.
                while (!done.value) {
                    lock.wait(10000L);
                }
            }
            return result.value;
        } catch (Throwable t) {
            // Any failure, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(t);
        }
    }

    public final void startStats() {
        // With the screen off no polling starts; onScreenChanged starts it when the screen comes
        // back on.
        if (!screenOn) {
            return;
        }
        // The earlier chain is cancelled first so two stats callbacks never run at once. This also
        // zeroes the totals.
        cancelStats();
        lastRxBytes = 0L;
        lastTxBytes = 0L;
        lastSampleAt = 0L;
        ServiceTimer task = statsTask = new ServiceTimer(this, (byte) 1);
        // Posted with no delay, so the first sample is taken on the next main-loop turn.
        mainHandler.post(task);
    }

    public final void stopForegroundNotice() {
        if (!foreground) {
            return;
        }
        foreground = false;
        // Removes the foreground state and its notice together.
        stopForeground(1);
    }

    public final void cancelStats() {
        ServiceTimer task = this.statsTask;
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
        this.statsTask = null;
        txTotal = 0L;
        rxTotal = 0L;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The system binds with the VpnService action and needs the platform binder. Every other
        // bind, such as from the app UI, gets the local binder.
        if (Objects.equals(intent != null ? intent.getAction() : null, "android.net.VpnService")) {
            return super.onBind(intent);
        }
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ServiceAction onNetworkChange = new ServiceAction(this, (byte) 23);
        netWatcher = new VpnNetworkMonitor(this, onNetworkChange);
        ServiceListener listener = this.coreListener;
        String arm64 = "arm64";
        String[] abis = Build.SUPPORTED_ABIS;
        int length = abis.length;
        String label = null;
        boolean z = false;
        String abi;
        // Takes the first supported ABI, or assumes "arm64-v8a" on an empty list. ABIs starting
        // "arm64" or "x86_64" map to "arm64" and all others to "arm", so "x86_64" gives "arm64"
        // and "armeabi-v7a" gives "arm".
        if (length == 0) {
            abi = null;
        } else {
            abi = abis[0];
        }
        if (abi == null) {
            abi = "arm64-v8a";
        }
        String arch = !StringExtensions.startsWith(abi, "arm64", false) && !StringExtensions.startsWith(abi, "x86_64", false)
                ? "arm" : arm64;
        AppState.appContext = getApplicationContext();
        // The listener is published before the core is created or reused, so core callbacks reach
        // this service.
        AppState.coreListener = listener;
        // The core is shared process-wide and created only once
        Core core = AppState.core;
        if (core == null) {
            // Double-checked under the shared lock so two services created at once build only one
            // core. Failures in the version and channel setters are ignored.
            synchronized (AppState.lock) {
                core = AppState.core;
                if (core == null) {
                    try {
                        Bridge.setVersion("2.0.0", "20000");
                    } catch (Throwable e) {}
                    try {
                        Bridge.setChannel("");
                    } catch (Throwable e) {}
                    core = Bridge.newCore(AppState.coreHost, AppState.coreProtector, "android", arch,
                            getFilesDir().getAbsolutePath(),
                            "RWQsDIYj+Q4qlwbSr1Xl+b8NFf1HmWqYRZ5gjIH3YTo9EO3mCX0vGUuj",
                            "https://updates.example/app/android/latest.json,https://mirror.example/app/android/latest.json",
                            false);
                    try {
                        core.setAppVersion("2.0.0", "20000");
                    } catch (Throwable e) {}
                    Log.i("BraroroCore", "bridge created: core " + core.version());
                    AppState.core = core;
                }
            }
        }
        bridge = core;
        VpnNetworkMonitor watcher = netWatcher;
        // Registration runs only once per watcher. The interface key is read before the callback
        // so the first report can be compared with it.
        if (!watcher.registered) {
            watcher.interfaceKey = watcher.describeActiveNetwork();
            watcher.connectivityManager.registerNetworkCallback(watcher.request, watcher.availableCallback);
            watcher.registered = true;
            // The best-matching callback exists only from API 31. If it fails its flag stays
            // false, so onDestroy will not try to unregister it.
            if (Build.VERSION.SDK_INT >= 31) {
                try {
                    watcher.connectivityManager.registerBestMatchingNetworkCallback(watcher.request,
                            watcher.lostCallback, watcher.handler);
                    watcher.bestMatchingRegistered = true;
                } catch (Exception e) {
                    Log.w("BraroroVpn", "netwatch: best-matching callback: " + e);
                }
            }
        }
        loadSettings();
        ServiceTimer timer = this.startupTimer;
        if (timer != null) {
            mainHandler.removeCallbacks(timer);
        }
        // Replaces any earlier startup callback and queues it to run 5 s after creation.
        ServiceTimer startup = this.startupTimer = new ServiceTimer(this, (byte) 0);
        mainHandler.postDelayed(startup, 5000L);
        ScreenReceiver receiver = this.screenReceiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.USER_PRESENT");
        // Screen off, on and unlock broadcasts feed onScreenChanged through the receiver.
        registerReceiver(receiver, filter);
        Object systemService = getSystemService("power");
        PowerManager manager;
        if (systemService instanceof PowerManager) {
            manager = (PowerManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            // Without a PowerManager, screenOn keeps its default of true.
            screenOn = manager.isInteractive();
        }
        Core current = bridge;
        // The service adopts the core's state instead of assuming disconnected, because the core
        // outlives service instances.
        String vpnState = current.vpnState();
        state = vpnState;
        // The core may still be connected from before the service was recreated
        if (Objects.equals(state, "connected")) {
            try {
                Core statusCore = bridge;
                String response = statusCore.invokeJSON("{\"method\":\"vpn.status\"}");
                JSONObject result = new JSONObject(response).optJSONObject("result");
                if (result != null) {
                    JSONObject server = result.optJSONObject("server");
                    if (server != null) {
                        // A blank or missing server label leaves label null, and a failing status
                        // call leaves serverLabel untouched.
                        String serverName = server.optString("label");
                        if (serverName != null && !StringExtensions.isBlank(serverName)) {
                            label = serverName;
                        }
                    }
                }
                serverLabel = label;
            } catch (Exception e) {}
            // A session taken over this way gets the same foreground notice, stats polling and 60
            // s status timer that transition() sets up on connected.
            showForeground();
            startStats();
            Handler handler = mainHandler;
            ServiceTimer status = this.statusTimer;
            if (status != null) {
                handler.removeCallbacks(status);
            }
            handler.postDelayed(this.statusTimer = new ServiceTimer(this, (byte) 2), 60000L);
        }
        WidgetUpdater.updateWidgets(this, state, serverLabel, stats);
        Log.i("BraroroVpn",
                "service created (pid " + android.os.Process.myPid() + ", state=" + state + ", tun="
                + (AppState.tunFd != null ? true : z) + ")");
    }

    @Override
    public final void onDestroy() {
        try {
            unregisterReceiver(screenReceiver);
        } catch (Exception e) {}
        ServiceListener listener = this.coreListener;
        // Clears the shared listener only if it is still this instance's, so a newer service's
        // listener is not detached.
        if (AppState.coreListener == listener) {
            AppState.coreListener = null;
        }
        VpnNetworkMonitor watcher = netWatcher;
        if (watcher.registered) {
            try {
                watcher.connectivityManager.unregisterNetworkCallback(watcher.availableCallback);
            } catch (Exception e) {}
            if (watcher.bestMatchingRegistered) {
                try {
                    watcher.connectivityManager.unregisterNetworkCallback(watcher.lostCallback);
                } catch (Exception e) {}
            }
            // Flags are reset even if unregistering threw, so a later registration starts clean.
            watcher.bestMatchingRegistered = false;
            watcher.activeNetwork = null;
            watcher.registered = false;
        }
        // Every queued main-handler callback owned by this instance is cancelled before the
        // service goes.
        cancelStats();
        ServiceTimer status = this.statusTimer;
        if (status != null) {
            mainHandler.removeCallbacks(status);
        }
        this.statusTimer = null;
        ServiceTimer startup = this.startupTimer;
        if (startup != null) {
            mainHandler.removeCallbacks(startup);
        }
        this.startupTimer = null;
        super.onDestroy();
        Log.i("BraroroVpn", "service destroyed");
    }

    @Override
    public final void onRevoke() {
        Log.w("BraroroVpn",
                "onRevoke: \u0434\u0440\u0443\u0433\u043e\u0439 VPN \u0438\u043b\u0438 \u043e\u0442\u0437\u044b\u0432 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f");
        // The flag is set before the core disconnects, so the resulting disconnected transition
        // closes up instead of reconnecting.
        disconnectRequested = true;
        Core core = bridge;
        core.invokeJSON("{\"method\":\"vpn.disconnect\"}");
        closeTunnel();
        stopForegroundNotice();
        stopSelf();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String action;
            if (intent != null) {
                action = intent.getAction();
            } else {
                action = null;
            }
            Log.i("BraroroVpn", "onStartCommand: " + action);
            boolean z = false;
            // Breaking out of this block leads to the resume path. A null intent or null action
            // skips the switch and also resumes, which covers a sticky restart.
            resume: {
                if (action != null) {
                    switch (action) {
                        case "braroro.vpn.app.DISCONNECT":
                            {
                                // Only the published state changes here; the state field and the
                                // teardown follow when the core reports disconnected through
                                // transition().
                                disconnectRequested = true;
                                publishState("disconnecting");
                                Core core = bridge;
                                core.invokeJSON("{\"method\":\"vpn.disconnect\"}");
                                // 1 is START_STICKY: the system may restart the service, with a
                                // null intent, if it is killed.
                                return 1;
                            }
                        case "braroro.vpn.app.CONNECT":
                            break;
                        case "android.net.VpnService":
                            break;
                        case "braroro.vpn.app.START":
                            // START only puts the service in the foreground and does not connect.
                            showForeground();
                            return 1;
                        case "braroro.vpn.app.CONSENT_DENIED":
                            publishState("disconnected");
                            stopForegroundNotice();
                            stopSelf();
                            // 2 is START_NOT_STICKY: after a denied consent the service should not
                            // be restarted.
                            return 2;
                        case "braroro.vpn.app.RESUME":
                            break resume;
                        default:
                            return 1;
                    }
                    // VPN permission is missing: ask for consent in the UI, which connects afterwards
                    if (VpnService.prepare(this) != null) {
                        showForeground();
                        updateNotification("consent");
                        publishState("connecting");
                        startActivity(new Intent(this, MainActivity.class).addFlags(268435456).putExtra("consent", true)
                                .putExtra("connect_after_consent", true));
                        return 2;
                    }
                    showForeground();
                    disconnectRequested = false;
                    publishState("connecting");
                    updateHotspotAddress(null);
                    String serverId;
                    // A missing server_id becomes "" and turns on auto selection. No extra gives
                    // {"server_id":"","auto":true}.
                    if (intent == null || (serverId = intent.getStringExtra("server_id")) == null) {
                        serverId = "";
                    }
                    JSONObject params = new JSONObject().put("server_id", serverId)
                            .put("auto", serverId.length() == 0 ? true : z);
                    // The connect call runs on its own thread so the main thread stays free for
                    // callbacks and transitions.
                    new Thread(new TaskRunner(this, params, (byte) 21)).start();
                    return 1;
                }
            }
            showForeground();
            Core core = bridge;
            // The core decides from the current uptime whether a session can be restored.
            if (core.mayResume(SystemClock.elapsedRealtime())) {
                updateHotspotAddress(null);
                new Thread(new ServiceTask(this, (byte) 0)).start();
                return 1;
            }
            Log.i("BraroroVpn", "resume: nothing to restore (autostart off or no session)");
            // With nothing to restore, the service stops only if no tunnel is open; a live tunnel
            // keeps it running.
            if (AppState.tunFd == null) {
                stopForegroundNotice();
                stopSelf();
            }
            return 1;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void loadSettings() {
        try {
            Core core = bridge;
            String response = core.invokeJSON("{\"method\":\"settings.get\"}");
            JSONObject settings = new JSONObject(response).optJSONObject("result");
            if (settings != null) {
                // The language is normalized before being stored, then widgets are redrawn in it.
                String language = LocaleHolder.normalize(settings.optString("language", ""));
                LocaleHolder.state.setValue(language);
                WidgetUpdater.refreshWidgets(this);
                // Notifications stay enabled when the key is absent, so only an explicit false
                // silences notifyEvent.
                notificationsEnabled = settings.has("notifications") ? settings.optBoolean("notifications", true) : true;
                boolean share = settings.optBoolean("hotspot_share", false);
                // Hotspot handling runs only when the setting changes. Turning it on looks up the
                // address; turning it off sends "" to clear it in the core.
                if (share != hotspotShare) {
                    hotspotShare = share;
                    if (share) {
                        updateHotspotAddress(null);
                        return;
                    }
                    updateHotspotAddress("");
                    return;
                }
            }
        } catch (Exception e) {}
    }

    public final void updateNotification(String shownState) {
        // Nothing is posted outside the foreground state, so a notice never appears after
        // stopForegroundNotice.
        if (!foreground) {
            return;
        }
        // Reuses id 1, the id passed to startForeground below API 34, so the foreground notice is
        // updated in place.
        getSystemService(NotificationManager.class).notify(1,
                NotificationHelper2.buildNotification(this, shownState, serverLabel, rxTotal, txTotal, stats));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and never checked, so any Throwable propagates
        // as it is. The declared return type only lets callers write "throw sneakyThrow(t)"; the
        // method never returns.
        throw (T) thrown;
    }
}
