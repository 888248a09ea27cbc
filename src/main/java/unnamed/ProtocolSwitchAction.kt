/*
 * Runs as a suspend lambda that calls the core's subscription.switch_protocol with the
 * subscription id, the target protocol and a location. The checkout screen shows loading for the
 * whole call.
 */
package unnamed

import org.json.JSONObject

/**
 * Switches [subscription] to the other protocol ("subscription.switch_protocol"): VLESS becomes
 * AmneziaWG in the country of its first server, AmneziaWG becomes VLESS. The result or the core's
 * error goes to the status line; the list is read again on success.
 */
class ProtocolSwitchAction(private val checkout: CheckoutViewModel, private val subscription: ServerInfo, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val vm = checkout.vpnModel
        val protocol = if (subscription.isAwg()) "vless" else "awg"
        // An empty server list gives an empty country.
        val country = (subscription.servers.firstOrNull() as ServerEntry?)?.country ?: ""
        try {
            checkout.setLoading(true)
            vm.setStatusMessage(Strings.lookup("proto.switch.working", LocaleHolder.current()))
            val answer = vm.client.sendRequestWithParams("subscription.switch_protocol", arrayOf(QueryParam("id", subscription.id),
                QueryParam("protocol", protocol), QueryParam("location_code", if (protocol == "awg") country else "")))
            vm.reloadSubscriptions()
            vm.postStatus(true, if (protocol == "vless") {
                // A null answer or a missing server_count reports 0 servers.
                LocaleHolder.format("proto.switch.done.vless", (answer?.optInt("server_count", 0) ?: 0).toString())
            } else {
                // The country is upper-cased for display, so "de" shows as "DE".
                LocaleHolder.format("proto.switch.done.awg", country.uppercase())
            })
        } catch (e: ApiException) {
            vm.handleError(e)
        } finally {
            // This runs on success, on ApiException and on any other exception, so the loading
            // state is always cleared.
            checkout.setLoading(false)
        }
        return Unit
    }
}
