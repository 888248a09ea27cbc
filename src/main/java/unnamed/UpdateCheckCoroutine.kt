/*
 * Runs one of four settings jobs on the owner, chosen by variant, and returns Unit. Variant 0
 * polls hotspot status forever, every 3000 ms. Variant 1 checks for updates and stores a message
 * in alwaysOnWarning. Variant 2 refreshes geo and then always-on status. Other variants trigger a
 * geo refresh while geoBusy is set.
 */
package unnamed

import kotlinx.coroutines.delay
import org.json.JSONObject

class UpdateCheckCoroutine(
    private val owner: VpnSettingsStore,
    completion: Any?,
    private val variant: Byte,
) : suspend (Any?) -> Any? {
    override suspend operator fun invoke(scope: Any?): Any? {
        when (variant.toInt()) {
            0 -> while (true) {
                owner.fetchHotspotStatus()
                delay(3000)
            }
            1 -> try {
                val data = owner.backend.client.call("update.check") as JSONObject?
                owner.updateAvailable = data?.optBoolean("available", false) == true
                owner.alwaysOnWarning = if (owner.updateAvailable) {
                    Strings.get("settings.update.available", LocaleHolder.current()) + " " + optStringOrDefault("latest", "", data)
                } else {
                    Strings.get("settings.update.none", LocaleHolder.current())
                }
            } catch (e: ApiException) {
                // The update.none error code shows the normal no-update text instead of an error
                // message.
                owner.alwaysOnWarning = if (e.code == "update.none") Strings.get("settings.update.none", LocaleHolder.current()) else LocaleHolder.message(e.code, e.message.orEmpty())
            }
            2 -> {
                owner.fetchGeoStatus()
                owner.fetchAlwaysOnStatus()
            }
            else -> try {
                owner.geoBusy = true
                owner.geoStatusText = Strings.get("settings.geo.downloading", LocaleHolder.current())
                owner.backend.client.call("geo.refresh")
                owner.fetchGeoStatus()
            } catch (e: ApiException) {
                owner.geoStatusText = LocaleHolder.message(e.code, e.message.orEmpty())
            } finally {
                // Cleared on both success and failure.
                owner.geoBusy = false
            }
        }
        return Unit
    }
}
