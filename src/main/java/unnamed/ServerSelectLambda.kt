/*
 * Asks the core to select the subscription by id, and reloads the list only if that request
 * returns. An ApiException from either call goes to the view model's error handler instead of
 * propagating.
 */
package unnamed

/** Makes [subscription] the active one, then reloads the list. */
class ServerSelectLambda(val checkout: CheckoutViewModel, val subscription: ServerInfo, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val vm = checkout.vpnModel
        try {
            vm.client.sendRequestWithParams("subscription.select", arrayOf(QueryParam("id", subscription.id)))
            vm.reloadSubscriptions()
        } catch (e: ApiException) {
            vm.handleError(e)
        }
        return Unit
    }
}
