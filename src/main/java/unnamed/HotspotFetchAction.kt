/*
 * A suspend function that returns HotspotAddressFinder's result for the application held by the
 * store's view model.
 */
package unnamed

/** Looks up this phone's hotspot address for the SOCKS share, off the main thread. */
class HotspotFetchAction(val store: VpnSettingsStore, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = HotspotAddressFinder.getHotspotAddress(store.vm.application)
}
