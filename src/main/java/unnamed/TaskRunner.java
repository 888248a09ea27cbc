/*
 * A Runnable that carries two untyped arguments and a kind byte, and on run dispatches by kind to
 * one of four static tasks, casting the arguments to the types that task needs. Kind 21 sends a
 * connect request through the service's core bridge, 22 parses a core event and rebroadcasts it,
 * 28 shows an exception's message, and any other kind handles a scanned link, with its arguments
 * in the reverse order. Any exception, checked or not, leaves run unwrapped through sneakyThrow.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.os.RemoteCallbackList;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import braroro.vpn.app.ipc.ICoreEvents;
import braroro.vpn.app.ui.MainActivity;
import braroro.vpn.app.vpn.BraroroVpnService;

import fyi.braroro.core.bridge.Core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunner implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TaskRunner(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    private static void connectVpn(BraroroVpnService self, JSONObject params) throws JSONException {
        Core bridge = self.bridge;
        // A missing bridge is reported through Equality.unset, and throw null then raises a
        // NullPointerException if that call returns.
        if (bridge == null) {
            Equality.unset("bridge");
            throw null;
        }
        // Sends a request object with method vpn.connect and the given params as a JSON string;
        // any return value is not used.
        bridge.invokeJSON(new JSONObject().put("method", "vpn.connect").put("params", params).toString());
    }

    private static void handleCoreEvent(BraroroVpnService self, String json) {
        try {
            // Parse errors and anything thrown while handling are caught below and only logged, so
            // the callback broadcast at the end still runs.
            JSONObject event = new JSONObject(json);
            String type = event.optString("type");
            JSONObject payload = event.optJSONObject("payload");
            // A missing or non-object payload becomes empty so the optString lookups below fall
            // back to their defaults.
            if (payload == null) {
                payload = new JSONObject();
            }

            if (Equality.same(type, "vpn.state")) {
                // Falls back to the service's current state when the payload has none.
                String state = payload.optString("state", self.state);
                String label = null;
                JSONObject server = payload.optJSONObject("server");
                // Keep the previous label when the server entry has none or a blank one.
                if (server != null) {
                    String serverLabel = server.optString("label");
                    if (serverLabel != null) {
                        if (!StringExtensions.isBlank(serverLabel)) {
                            label = serverLabel;
                        }
                        if (label == null) {
                            label = self.serverLabel;
                        }
                    } else {
                        label = self.serverLabel;
                    }
                } else {
                    label = self.serverLabel;
                }

                self.serverLabel = label;
                String code = payload.optString("code");
                // For a code in TrafficStats.FLAGGED_CODES, stats are rebuilt from the payload and
                // the warning is logged only when going from unflagged to flagged; otherwise stats
                // are reset unless the new state is connected, so a connected state keeps its
                // previous stats.
                if (TrafficStats.FLAGGED_CODES.contains(code)) {
                    TrafficStats stats = TrafficStats.fromJson(payload);
                    if (stats.flagged && !self.stats.flagged) {
                        Log.w("BraroroVpn", "exit country " + stats.exitCountry + " on a non-Russian server: traffic may bypass the VPN");
                    }

                    self.stats = stats;
                } else if (!Equality.same(state, "connected")) {
                    self.stats = new TrafficStats();
                }

                // A probe.ok or probe.doubt code arriving while both the old and new state are
                // connected only republishes the state and refreshes the notification; every other
                // case goes through transition with the code.
                if (Equality.same(state, "connected") && Equality.same(self.state, "connected") && (Equality.same(code, "probe.ok") || Equality.same(code, "probe.doubt"))) {
                    self.publishState(state);
                    self.updateNotification("connected");
                } else {
                    self.transition(state, code);
                }
            } else {
                // Any other event type is forwarded with its payload to notifyEvent.
                self.notifyEvent(type, payload);
            }
        } catch (Exception e) {
            Log.w("BraroroVpn", "event parse: " + e);
        }

        // The raw JSON goes to every registered ICoreEvents callback even if parsing failed;
        // beginBroadcast must be paired with finishBroadcast, and a callback that throws is
        // skipped so the rest still receive the event.
        int count = self.callbacks.beginBroadcast();
        for (int index = 0; index < count; index++) {
            try {
                ((ICoreEvents) self.callbacks.getBroadcastItem(index)).onEvent(json);
            } catch (Exception ignored) {
            }
        }

        self.callbacks.finishBroadcast();
    }

    private static void showError(MainActivity self, Exception error) {
        VpnViewModel viewModel = self.getViewModel();
        String message = error.getMessage();
        // An exception without a message falls back to toString, which includes its class name.
        if (message == null) {
            message = error.toString();
        }

        viewModel.showNotice(message);
    }

    private static void handleScannedLink(String link, MainActivity self) {
        // A null or blank link shows the localized sub.qr.none notice; otherwise the link is sent
        // to the view model as a command.
        if (link != null && !StringExtensions.isBlank(link)) {
            self.getViewModel().sendCommand(link);
        } else {
            self.getViewModel().showNotice(Strings.lookup("sub.qr.none", LocaleHolder.current()));
        }
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 21:
                    connectVpn((BraroroVpnService) this.first, (JSONObject) this.second);
                    return;
                case 22:
                    handleCoreEvent((BraroroVpnService) this.first, (String) this.second);
                    return;
                case 28:
                    showError((MainActivity) this.first, (Exception) this.second);
                    return;
                default:
                    handleScannedLink((String) this.first, (MainActivity) this.second);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the tasks without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as-is without
        // run having to declare it.
        throw (T) thrown;
    }
}
