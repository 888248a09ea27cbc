package unnamed

class ToggleCoroutine(
    private val owner: VpnSettingsStore,
    private val kind: Byte,
) {
    suspend operator fun invoke() {
        when (kind.toInt()) {
            // Kind 0 refreshes always-on status; any other kind refreshes geo status.
            0 -> owner.fetchAlwaysOnStatus()
            else -> owner.fetchGeoStatus()
        }
    }
}
