/*
 * Runs one view-model task per numeric label. The tasks are event and status collectors, a
 * geo-data check, opening the subscription form, a delayed status reset, a diagnostics run,
 * refreshes, and connect or disconnect. Every branch reads and writes state on the shared owner,
 * and API failures go to its error handler. Label 6 initializes the owner and then launches label
 * 3 in the owner's scope.
 */
package unnamed

import android.net.VpnService
import kotlinx.coroutines.delay
import org.json.JSONObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Runs the view-model task selected by [label].
class VpnControlCoroutine(val owner: VpnViewModel, completion: Any?, val label: Int) : suspend (Any?) -> Any? {
    /**
     * The scope argument is not used; each branch depends only on label and owner.
     */
    override suspend fun invoke(scope: Any?): Any? {
    when (label) {
        0 -> {
            // Collects for as long as the caller's scope lives; never returns normally.
            owner.client.events.flow.collect(VpnEventHandler(owner, 0))
        }
        1 -> {
            owner.client.status.flow.collect(VpnEventHandler(owner, 1))
        }
        2 -> {
            owner.reload()
            return Unit
        }
        3 -> {
            val loadingState = owner.geoLoading
            try {
                // If this request fails, the catch leaves loading false. If it succeeds and
                // reports loading true, progress restarts at 0.
                val json = CoreServiceClient.sendEmptyRequest(owner.client, "geo.ensure")
                loadingState.value = json.optBoolean("loading", false)
                if (loadingState.value) {
                    owner.geoProgress.value = 0
                }
            } catch (e: ApiException) {
                loadingState.value = false
            }
            return Unit
        }
        4 -> {
            owner.screen.value = "subscription"
            owner.subscriptionForm.mode.value = "new"
            owner.subscriptionForm.prepare()
            return Unit
        }
        // Suspends until the status flow emits true, then returns that value.
        5 -> return owner.client.status.flow.first { it }
        6 -> {
            try {
                owner.initialize()
                // The geo check starts only if initialize did not throw. It runs in its own
                // coroutine, so this branch returns without waiting for it.
                ViewModelScopes.scopeOf(owner).launch {
                    VpnControlCoroutine(owner, null, 3).invoke(this)
                }
            } catch (e: ApiException) {
                owner.handleError(e)
            }
            return Unit
        }
        7 -> {
            // Keeps the current status visible for 1.2 seconds before clearing running, progress
            // and text.
            delay(1200L)
            owner.setRunning(false)
            owner.setProgress(0)
            owner.statusText.value = ""
            return Unit
        }
        8 -> {
            owner.close()
            owner.closing.value = false
            return Unit
        }
        9 -> {
            // Without a current subscription there is nothing to diagnose, and busy is never set.
            val subscription = owner.currentSubscription()
            if (subscription == null) {
                return Unit
            }
            try {
                owner.setBusy(true)
                val servers = owner.client.sendRequestWithParams("diag.run", arrayOf(QueryParam("subscription_id", subscription.id)))
                val list = ViewBindingUtils.getJsonObjectList("servers", servers?.optJSONObject("servers")) as List<JSONObject>
                // Builds a map from each server object's id; if two objects share an id, the later
                // one wins.
                val map = list.associateBy {
                    ViewBindingUtils.optStringOrDefault("id", "", it)
                }
                // Items whose server id has no match keep their previous diagnostics.
                owner.serverItems.listIterator().forEach {
                    val serverStatus: ServerDiagnosticItem = it
                    val server = map[serverStatus.server.id]
                    if (server != null) {
                        serverStatus.applyDiagnostics(server)
                    }
                }
            } catch (e: ApiException) {
                owner.handleError(e)
            } finally {
                // Busy is cleared even when the request throws.
                owner.setBusy(false)
            }
            return Unit
        }
        10 -> {
            owner.refresh()
            return Unit
        }
        11 -> {
            owner.refresh()
            return Unit
        }
        else -> {
            // Clears the previous error, then tries each case in order. With no subscription it
            // opens the subscription screen, and a live connection is dropped. If VPN consent is
            // missing it asks for it, and only otherwise sends a connect.
            owner.connectError.value = null
            val subscription = owner.currentSubscription()
            if (subscription == null) {
                owner.screen.value = "subscription"
                return Unit
            }
            if (owner.isConnected()) {
                owner.disconnect()
                return Unit
            }
            // VpnService.prepare returns a non-null intent while the user has not yet granted VPN
            // consent.
            if (VpnService.prepare(owner.context) != null) {
                owner.requestPermission(true, false)
                return Unit
            }
            try {
                owner.setBusy(true)
                owner.showMessage(Strings.lookup("connect.probing", LocaleHolder.current()))
                owner.connectionState.value = "connecting"
                // With no selected entry the server id is empty, so auto is sent as true.
                val serverId = owner.getSelectedEntry()?.id ?: ""
                owner.client.sendRequestWithParams(
                    "vpn.connect",
                    arrayOf(QueryParam("subscription_id", subscription.id), QueryParam("server_id", serverId), QueryParam("auto", serverId.isEmpty()))
                )
            } catch (e: ApiException) {
                owner.handleError(e)
            } finally {
                // Busy is cleared on both success and failure.
                owner.setBusy(false)
            }
            return Unit
        }
    }
}
}
