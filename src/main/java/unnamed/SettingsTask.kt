/*
 * Asks the core for a new hotspot password and passes the answer to applySocksConfig. An
 * ApiException is turned into localised text in hotspotMessage instead of propagating.
 */
package unnamed

/**
 * The settings tab's background jobs launched by SettingsActionHandler; kind 29 makes a new
 * hotspot password (hotspot.new_password) and shows the sharing state the core answers.
 */
class SettingsTask(
    private val owner: VpnSettingsStore,
    completion: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend operator fun invoke(scope: Any?): Any? {
        try {
            owner.applySocksConfig(owner.vm.client.sendEmptyRequest("hotspot.new_password"))
        } catch (e: ApiException) {
            // A null exception message is passed on as "", so the lookup always gets a non-null
            // fallback text.
            owner.hotspotMessage.value = LocaleHolder.message(e.code, e.message ?: "")
        }
        return Unit
    }
}
