/*
 * Runs the follow-up to one VPN service event on the view model, with texts looked up once in the
 * current locale. Kind 0 turns account-link events into a status line or a notice. Any other kind
 * ends the checkout wait and reports either payment, which also reloads subscriptions, or expiry.
 */
package unnamed

import org.json.JSONObject

/**
 * Follow-up of a service event: kind 0 account linking (link.required / link.failed / link.done),
 * kind 1 a checkout order (checkout.paid / checkout.expired).
 */
class VpnEventCoroutine(
    private val vm: VpnViewModel,
    private val event: VpnEvent,
    private val data: JSONObject?,
    completion: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val lang = LocaleHolder.current()
        if (kind.toInt() == 0) {
            // Only link.done and link.failed have their own branches; every other type,
            // link.required among them, shows the tg.hint notice.
            when (event.type) {
                "link.done" -> {
                    vm.postStatus(true, Strings.lookup("tg.linked", lang))
                    vm.reloadSubscriptions()
                }
                "link.failed" -> vm.postStatus(false, LocaleHolder.message(data?.optString("code", "") ?: "", data?.optString("message", "") ?: ""))
                else -> vm.showNotice(Strings.lookup("tg.hint", lang))
            }
        } else {
            val checkout = vm.checkoutController
            checkout.waiting.value = false
            // Every type other than checkout.paid, including checkout.expired, takes the expiry
            // branch.
            if (event.type == "checkout.paid") {
                checkout.setErrorMessage(Strings.lookup("sub.renew.paid", lang))
                vm.postStatus(true, Strings.lookup("sub.renew.paid", lang))
                vm.reloadSubscriptions()
            } else {
                checkout.setErrorMessage(Strings.lookup("sub.buy.expired", lang))
            }
        }
        return Unit
    }
}
