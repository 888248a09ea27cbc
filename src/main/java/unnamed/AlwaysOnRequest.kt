/*
 * Runs one fetch of the Android VPN status through the client and returns that result as the
 * coroutine's value.
 */
package unnamed

/** Reads the Android VPN status (consent, always-on, lockdown) off the main thread. */
class AlwaysOnRequest(val client: CoreServiceClient, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = client.fetchAndroidStatus()
}
