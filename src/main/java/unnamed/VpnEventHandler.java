/*
 * Turns incoming events into updates on a VpnViewModel's observable state. Mode 0 takes a
 * VpnEvent, switches on its type string and reads optional fields from its JSON payload, writing
 * MutableState fields on the view model and its settings store, showing localized text via
 * Strings.lookup, or launching coroutines in the view model's scope for longer work. Any other
 * mode stores the input in the ready state. Every path returns EmptyResult.INSTANCE, and the work
 * outside launched coroutines finishes before the method returns.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ListIterator;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class VpnEventHandler implements EventHandler {
    /**
     * Picks the branch in handleEvent: 0 dispatches VpnEvent payloads, any other value sets the
     * ready flag.
     */
    public final byte mode;
    public final VpnViewModel viewModel;

    public VpnEventHandler(VpnViewModel vpnViewModel, byte handlerMode) {
        this.mode = handlerMode;
        this.viewModel = vpnViewModel;
    }

    @Override
    public final Object handleEvent(Object input, Continuation continuation) {
        byte handlerMode = this.mode;
        // Shared return value for every branch, including unknown event types.
        EmptyResult result = EmptyResult.INSTANCE;
        switch (handlerMode) {
            case 0:
                VpnEvent event = (VpnEvent) input;
                VpnViewModel viewModel = this.viewModel;
                MutableState vpnState = viewModel.vpnState;
                MutableState updateProgress = viewModel.updateProgress;
                MutableState updateInProgress = viewModel.updateInProgress;
                MutableState activeServer = viewModel.activeServer;
                MutableState connectionState = viewModel.connectionState;
                VpnSettingsStore vpnSettingsStore = viewModel.vpnSettingsStore;
                JSONObject data = event.data;
                switch (event.type) {
                    // Clears the update flag and the active server label; a notice appears only
                    // when a payload exists and reports present as false, so a null payload shows
                    // nothing.
                    case "geo.ready":
                        updateInProgress.setValue(Boolean.FALSE);
                        activeServer.setValue("");
                        if (data != null && !data.optBoolean("present", false)) {
                            viewModel.showNotice(Strings.lookup("connect.geo_failed", LocaleHolder.current()));
                        }
                        return result;
                    case "refresh.progress":
                        // A missing stage field or a null payload gives an empty string, which
                        // falls through to the generic refresh label below.
                        String optStringOrDefault = ViewBindingUtils.optStringOrDefault("stage", "", data);
                        // Percent defaults to 0 without a payload and is clamped into 0..100, so
                        // 140 becomes 100 and -5 becomes 0.
                        viewModel.setRefreshProgress(ContentDataType.clamp(data != null ? (int) data.optLong("percent", 0L) : 0, 0, 100));
                        // Stages failed, done, parsed, fetch and geo each map to their own
                        // localized text; any other stage, including an empty one, uses the
                        // generic refresh text.
                        viewModel.setRefreshStatus(optStringOrDefault.equals("failed") ? Strings.lookup("sub.refresh.failed", LocaleHolder.current()) : optStringOrDefault.equals("done") ? Strings.lookup("refresh.stage.done", LocaleHolder.current()) : optStringOrDefault.equals("parsed") ? Strings.lookup("refresh.stage.parsed", LocaleHolder.current()) : optStringOrDefault.equals("fetch") ? Strings.lookup("refresh.stage.fetch", LocaleHolder.current()) : optStringOrDefault.equals("geo") ? Strings.lookup("refresh.stage.geo", LocaleHolder.current()) : Strings.lookup("sub.refresh.big", LocaleHolder.current()));
                        // A stage other than done or failed keeps refreshing on and increments
                        // retryAttempts before handing the new count to RetryCoroutine; done or
                        // failed launches VpnControlCoroutine mode 7 instead.
                        if (!optStringOrDefault.equals("done") && !optStringOrDefault.equals("failed")) {
                            viewModel.setRefreshing(true);
                            viewModel.retryAttempts++;
                            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new RetryCoroutine(viewModel.retryAttempts, viewModel, null, (byte) 0), 3);
                            // Both breaks reach the shared return after the inner switch.
                            break;
                        } else {
                            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new VpnControlCoroutine(viewModel, null, (byte) 7), 3);
                            break;
                        }
                    case "checkout.paid":
                        // Paid and expired checkouts launch the same VpnEventCoroutine mode 1,
                        // passing the event so its type travels with it.
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new VpnEventCoroutine(viewModel, event, data, null, (byte) 1), 3);
                        return result;
                    case "vpn.probe":
                        // Stage start shows the probing text; any other stage, including a missing
                        // one, shows the probed text followed by the best field, giving "probed
                        // text: value".
                        viewModel.setStatusMessage(ViewBindingUtils.optStringOrDefault("stage", "", data).equals("start") ? Strings.lookup("connect.probing", LocaleHolder.current()) : Strings.lookup("connect.probed", LocaleHolder.current()) + ": " + ViewBindingUtils.optStringOrDefault("best", "", data));
                        return result;
                    case "geo.progress":
                        // Refresh status is only rewritten while a refresh is already active.
                        if (viewModel.isRefreshing()) {
                            viewModel.refreshStatus.setValue(Strings.lookup("refresh.stage.geo", LocaleHolder.current()) + ": " + ViewBindingUtils.optStringOrDefault("file", "", data));
                        }
                        // Any stage other than done, including a missing one, marks an update in
                        // progress; done does not reset the flag here, geo.ready does.
                        if (!ViewBindingUtils.optStringOrDefault("stage", "", data).equals("done")) {
                            updateInProgress.setValue(Boolean.TRUE);
                        }
                        // The label is cleared when the stage is done or no file name is given;
                        // otherwise it reads the geo stage text, a colon and the file.
                        activeServer.setValue((ViewBindingUtils.optStringOrDefault("stage", "", data).equals("done") || ViewBindingUtils.optStringOrDefault("file", "", data).length() == 0) ? "" : Strings.lookup("refresh.stage.geo", LocaleHolder.current()) + ": " + ViewBindingUtils.optStringOrDefault("file", "", data));
                        // Progress changes only when percent is present; the current progress is
                        // the fallback for a non-numeric value, and the result is clamped to
                        // 0..100.
                        if (data != null && data.has("percent")) {
                            updateProgress.setValue(ContentDataType.clamp(data.optInt("percent", ((Number) updateProgress.getValue()).intValue()), 0, 100));
                        }
                        // While connecting, a non-empty geo label is also copied into the status
                        // message.
                        if (viewModel.isConnecting() && ((String) activeServer.getValue()).length() > 0) {
                            viewModel.setStatusMessage((String) activeServer.getValue());
                        }
                        String optStringOrDefault2 = ViewBindingUtils.optStringOrDefault("file", "", data);
                        String optStringOrDefault3 = ViewBindingUtils.optStringOrDefault("stage", "", data);
                        // The proxy flag mirrors whether the stage is downloading, so every other
                        // stage, done included, turns it off.
                        vpnSettingsStore.setProxyEnabled(optStringOrDefault3.equals("downloading"));
                        if (optStringOrDefault3.equals("downloading")) {
                            vpnSettingsStore.statusText.setValue(Strings.lookup("settings.geo.downloading", LocaleHolder.current()) + ": " + optStringOrDefault2);
                        }
                        if (optStringOrDefault3.equals("done")) {
                            // A finished download launches ToggleCoroutine mode 1 on the settings
                            // store.
                            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ToggleCoroutine(vpnSettingsStore, null, (byte) 1), 3);
                            return result;
                        }
                        return result;
                    case "link.required":
                        // link.required, link.failed and link.done all launch VpnEventCoroutine
                        // mode 0 with the event and its payload.
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new VpnEventCoroutine(viewModel, event, data, null, (byte) 0), 3);
                        return result;
                    case "update.required":
                        // The required minimum version is appended after a space; a missing min
                        // leaves the text ending in a space. Unlike update.available, this also
                        // switches vpnAction to settings.
                        String t = Strings.lookup("notify.update_required", LocaleHolder.current());
                        String str = t + " " + ViewBindingUtils.optStringOrDefault("min", "", data);
                        vpnSettingsStore.warning.setValue(str);
                        vpnSettingsStore.setKeepAlive(true);
                        viewModel.vpnAction.setValue("settings");
                        return result;
                    case "link.failed":
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new VpnEventCoroutine(viewModel, event, data, null, (byte) 0), 3);
                        return result;
                    case "link.done":
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new VpnEventCoroutine(viewModel, event, data, null, (byte) 0), 3);
                        return result;
                    case "update.available":
                        // The latest version is kept in pendingLink and appended to the warning,
                        // and keepAlive is set as for a required update.
                        String optStringOrDefault4 = ViewBindingUtils.optStringOrDefault("latest", "", data);
                        viewModel.pendingLink.setValue(optStringOrDefault4);
                        String t2 = Strings.lookup("settings.update.available", LocaleHolder.current());
                        String str2 = t2 + " " + ViewBindingUtils.optStringOrDefault("latest", "", data);
                        vpnSettingsStore.warning.setValue(str2);
                        vpnSettingsStore.setKeepAlive(true);
                        return result;
                    case "vpn.state":
                        // Snapshot taken before any change so the check at the end can detect a
                        // state transition.
                        String stateValue = viewModel.getStateValue();
                        // A missing state field keeps the current state value.
                        String optStringOrDefault5 = ViewBindingUtils.optStringOrDefault("state", viewModel.getStateValue(), data);
                        // After a manual disconnect, every report except disconnected is dropped;
                        // a disconnected report clears the flag so later reports are applied
                        // again.
                        if (viewModel.manualDisconnect && !optStringOrDefault5.equals("disconnected")) {
                            return result;
                        }
                        if (optStringOrDefault5.equals("disconnected")) {
                            viewModel.manualDisconnect = false;
                        }
                        viewModel.state.setValue(optStringOrDefault5);
                        // Flagged codes replace the traffic stats with ones built from the
                        // payload; otherwise stats reset to empty unless the state is connected,
                        // so a connected report without a flagged code keeps the existing stats.
                        if (TrafficStats.FLAGGED_CODES.contains(ViewBindingUtils.optStringOrDefault("code", "", data))) {
                            vpnState.setValue(TrafficStats.fromJson(data));
                        } else if (!optStringOrDefault5.equals("connected")) {
                            vpnState.setValue(new TrafficStats());
                        }
                        switch (ViewBindingUtils.optStringOrDefault("code", "", data)) {
                            case "connect.trying":
                                String t3 = Strings.lookup("connect.attempt", LocaleHolder.current());
                                // A null payload or missing server object falls back to an empty
                                // JSONObject for the description.
                                JSONObject serverJson = data != null ? data.optJSONObject("server") : null;
                                String describe = new ServerEntry(serverJson == null ? new JSONObject() : serverJson).describe();
                                String serverId = ViewBindingUtils.optStringOrDefault("id", "", data != null ? data.optJSONObject("server") : null);
                                String kind = ViewBindingUtils.optStringOrDefault("kind", "", data);
                                // First server in the list whose entry id matches the reported one
                                ListIterator iterator = viewModel.servers.listIterator();
                                ServerListItem match = null;
                                while (iterator.hasNext()) {
                                    ServerListItem candidate = (ServerListItem) iterator.next();
                                    if (candidate.entry.id.equals(serverId)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                // No match leaves matchedEntry null, which selects the kind label.
                                ServerEntry matchedEntry = match != null ? match.entry : null;
                                String kindLabel;
                                // The transport key is used only for a matched entry with an empty
                                // transport and a kind other than direct, so kind k gives
                                // servers.transport.k; otherwise the key is servers.kind.k.
                                if (matchedEntry != null && matchedEntry.getTransport().length() == 0 && !kind.equals("direct")) {
                                    kindLabel = Strings.lookup("servers.transport." + kind, LocaleHolder.current());
                                } else {
                                    kindLabel = Strings.lookup("servers.kind." + kind, LocaleHolder.current());
                                }
                                // Produces "attempt text: description (label)".
                                String str3 = t3 + ": " + describe + " (" + kindLabel + ")";
                                connectionState.setValue(str3);
                                break;
                            case "attempt.fail":
                                JSONObject failedServerJson = data != null ? data.optJSONObject("server") : null;
                                String describe2 = new ServerEntry(failedServerJson == null ? new JSONObject() : failedServerJson).describe();
                                connectionState.setValue(describe2 + ": " + Strings.lookup("connect.no_answer", LocaleHolder.current()));
                                break;
                            case "connect.fail":
                                // The all-failed message is shown only when the reported state is
                                // not disconnected.
                                if (!optStringOrDefault5.equals("disconnected")) {
                                    viewModel.setStatusMessage(Strings.lookup("connect.all_failed", LocaleHolder.current()));
                                    break;
                                }
                                break;
                            case "connect.ok":
                                // Successful connection and disconnect codes both clear the
                                // connection text.
                                connectionState.setValue("");
                                break;
                            case "disconnected":
                                connectionState.setValue("");
                                break;
                            case "net.changed":
                                viewModel.showNotice(Strings.lookup("notify.reconnecting", LocaleHolder.current()));
                                break;
                        }
                        // Whatever the code, a resulting disconnected state clears the connection
                        // text.
                        if (Equality.areEqual(viewModel.getStateValue(), "disconnected")) {
                            connectionState.setValue("");
                        }
                        // onVpnStateChanged runs only when the state differs from the snapshot
                        // taken on entry.
                        if (!Equality.areEqual(stateValue, viewModel.getStateValue())) {
                            viewModel.onVpnStateChanged(viewModel.getStateValue());
                            return result;
                        }
                        return result;
                    case "checkout.expired":
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new VpnEventCoroutine(viewModel, event, data, null, (byte) 1), 3);
                        return result;
                    case "store.reset":
                        viewModel.showNotice(Strings.lookup("state.service_hint", LocaleHolder.current()));
                        return result;
                    case "subscription.updated":
                        // Subscription updates launch VpnControlCoroutine mode 6, while a finished
                        // or failed refresh uses mode 7.
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new VpnControlCoroutine(viewModel, null, (byte) 6), 3);
                        return result;
                    default:
                        // Unknown event types change nothing.
                        return result;
                }
                // Reached only from the refresh.progress breaks.
                return result;
            default:
                // Non-zero modes cast the input to Boolean, so any other type throws
                // ClassCastException.
                this.viewModel.ready.setValue((Boolean) input);
                return result;
        }
    }

}
