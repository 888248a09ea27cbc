/*
 * Clears the old message, then sends hotspot_share through settings.set. Only after the core
 * accepts it does the code set hotspotEnabled and fetch the sharing state.
 */
package unnamed

import org.json.JSONObject

/**
 * Turns hotspot sharing on or off (the settings tab's hotspot switch): the core keeps the choice
 * as hotspot_share, then the sharing state is read back; a refused change shows its error text.
 */
class SettingsToggleTask(
    private val activate: Boolean,
    private val owner: VpnSettingsStore,
    completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend operator fun invoke(scope: Any?): Any? {
        try {
            owner.hotspotMessage.value = ""
            owner.vm.client.sendRequest("settings.set", JSONObject().put("hotspot_share", activate))
            // A refused change throws before this line, so the switch keeps its old value and the
            // error text fills the cleared message.
            owner.hotspotEnabled.value = activate
            owner.fetchHotspotStatus()
        } catch (e: ApiException) {
            owner.hotspotMessage.value = LocaleHolder.message(e.code, e.message ?: "")
        }
        return Unit
    }
}
