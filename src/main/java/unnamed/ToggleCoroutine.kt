/*
 * Runs one settings refresh on the owner and returns Unit: always-on status for kind 0, geo status
 * otherwise.
 */
package unnamed

class ToggleCoroutine(
    private val owner: VpnSettingsStore,
    completion: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend operator fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            0 -> owner.fetchAlwaysOnStatus()
            else -> owner.fetchGeoStatus()
        }
        return Unit
    }
}
