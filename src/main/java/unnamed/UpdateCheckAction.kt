/*
 * A suspend callable that, by its type byte, either asks the core for an update or toggles the VPN
 * connection through the view model. Type 0 checks for updates; any other value toggles.
 */
package unnamed

import org.json.JSONObject

internal class UpdateCheckAction(private val manager: VpnViewModel, completion: Any?, private val type: Byte) : suspend (Any?) -> Any? {
    override suspend operator fun invoke(scope: Any?): Any? {
        if (type == 0.toByte()) checkForUpdate() else toggleConnection()
        return Unit
    }

    private suspend fun checkForUpdate() {
        val settingsState = manager.settingsState
        val pendingLinkField = manager.pendingLink
        try {
            val json = manager.coreClient.sendEmptyRequest("update.check") as JSONObject
            // pendingLink gets the latest version only when available is true; otherwise it is
            // cleared, so no notice is raised.
            pendingLinkField.value = if (json.optBoolean("available", false)) optStringOrDefault("latest", "", json) else ""
            if (pendingLinkField.value.isNotEmpty()) {
                settingsState.setKeepAlive(true)
                settingsState.warning.value = "${Strings.translate("settings.update.available", AppState.currentLanguage())} ${pendingLinkField.value}"
            }
        } catch (_: ApiException) { }
    }

    private suspend fun toggleConnection() {
        if (!manager.isConnected() && !manager.isConnecting()) {
            // While geo data loads, the toggle does nothing; connect() still runs without a valid
            // subscription, only without the connecting state.
            if (manager.isGeoLoading()) return
            if (manager.getSelectedSubscription() != null && !manager.isSubscriptionExpired()) {
                manager.state.value = "connecting"
            }
            manager.connect()
        } else {
            manager.disconnect()
        }
    }
}
