/*
 * Performs one subscription action against the checkout view model and always returns Unit. add
 * sends the item's link as a command, and renew puts the checkout into renew mode with this item.
 * The autorenew actions call the core and mirror the result locally.
 */
package unnamed

/**
 * An account subscription's action: "add" brings it into the app by its link, "renew" makes it the
 * renewal target, "autorenew.on"/"autorenew.off" sets its renewal from the balance.
 */
class AccountItemJob(private val checkout: CheckoutViewModel, private val item: SubscriptionItem, private val action: String) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (action) {
            "add" -> checkout.vpnModel.sendCommand(item.url)
            "renew" -> { checkout.renewTarget.value = item; checkout.mode.value = "renew" }
            else -> try {
                checkout.vpnModel.client.sendRequestWithParams("me.autorenew", arrayOf(QueryParam("subscription_id", item.subscriptionId),
                    QueryParam("enabled", action == "autorenew.on")))
                // The local flag changes only after the request returns without an ApiException.
                // On failure it keeps its value and the status shows the localized error.
                item.autoRenew.value = action == "autorenew.on"
            } catch (e: ApiException) {
                checkout.setStatus(LocaleHolder.message(e.code, e.message ?: ""))
            }
        }
        return Unit
    }
}
