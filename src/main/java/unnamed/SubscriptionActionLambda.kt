/*
 * Claims or removes one subscription through the session API, then refreshes the matching view
 * state and shows a message. Both paths set the loading flag first and clear it in finally. Only
 * ApiException is turned into a message; other exceptions propagate.
 */
package unnamed

class SubscriptionActionLambda(private val manager: CheckoutViewModel, private val subscription: ServerInfo, completion: Any?, private val stateIndex: Byte) : suspend (Any?) -> Any? {

    // stateIndex 0 claims the subscription, any other value removes it
    override suspend operator fun invoke(p1: Any?): Any? {
        if (stateIndex == 0.toByte()) {
            try {
                manager.setLoading(true)
                manager.session.api.call("me.claim", arrayOf(YmlParser2("subscription_id", subscription.id)))
                manager.refreshClaimed()
                manager.showClaimStatus(Strings.get("tg.claimed", LocaleHolder.current()))
            } catch (e: ApiException) {
                // A http_409 code gets a dedicated already-claimed message, and any other code is
                // formatted generically.
                val message = if (e.code == "http_409") {
                    Strings.get("tg.claim.already", LocaleHolder.current())
                } else {
                    LocaleHolder.formatError(e.code, e.message ?: "")
                }
                manager.showClaimStatus(message)
            } finally {
                manager.setLoading(false)
            }
        } else {
            try {
                manager.setLoading(true)
                manager.session.api.call("subscription.remove", arrayOf(YmlParser2("id", subscription.id)))
                // The session is reloaded before the subscription list is refreshed and the notice
                // shown.
                manager.session.reload()
                manager.refreshSubscriptions()
                manager.session.showNotice(Strings.get("sub.removed", LocaleHolder.current()))
            } catch (e: ApiException) {
                val message = e.message
                manager.showError(LocaleHolder.formatError(e.code, message ?: ""))
            } finally {
                manager.setLoading(false)
            }
        }

        return Unit
    }
}
