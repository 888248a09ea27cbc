/*
 * Pays for the chosen tariff from the account balance; PurchaseContinuation only calls purchase
 * and returns Unit, ignoring its completion argument. purchase builds a "me.pay" body, either for
 * a renewal of a target subscription or for a new one with a protocol. It sends the body and shows
 * the returned subscription name and balance. It then refreshes the profile and subscriptions and,
 * on renewal, switches to the renewed subscription. The busy flag is raised around the whole
 * request.
 */
package unnamed

import org.json.JSONObject

/** The pay-from-balance button's job: [purchase] on the view model. */
class PurchaseContinuation(private val viewModel: CheckoutViewModel, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        viewModel.purchase()
        return Unit
    }
}

internal suspend fun CheckoutViewModel.purchase() {
    // Without a payment method only the prompt is shown, and busy is never raised.
    val pm = selectedPaymentMethod() ?: run {
        purchaseState.value = Strings.lookup("sub.buy.pick", LocaleHolder.currentLanguage())
        return
    }
    try {
        updateBusy(true); purchaseState.value = ""
        var targetSub = currentSubscriptionId() ?: currentPromo()?.value ?: ""
        // Read before paying, so switchSubscription gets the pre-payment state.
        var wasRenew = isRenewing(targetSub)
        val body = JSONObject().put("tariff_code", pm.code).put("promo_code", promoCode().trim().toString())
        if (isRenewal) {
            body.put("purchase_type", "renew").put("target_subscription_id", targetSub)
        } else {
            val protocol = if (isAwg()) "awg" else "vless"
            body.put("purchase_type", "new").put("protocol", protocol)
                .put("location_code", if (isAwg()) selectedLocation.value?.prefix ?: "" else "")
        }
        val raw = controller.coreClient.sendRequest("me.pay", body) as JSONObject?
        purchaseState.value = Strings.lookup("purchase.paid.balance", LocaleHolder.currentLanguage()) +
            jsonString("subscription_name", "", raw).let { if (it.isEmpty()) "" else ": ${it.toDisplayText()}" } +
            (if (jsonString("balance_display", "", raw).isEmpty()) "" else " · ${Strings.lookup("tg.balance", LocaleHolder.currentLanguage())}: ${jsonString("balance_display", "", raw)}")
        controller.setStatusMessage(purchaseState.value)
        controller.refreshProfile()
        reloadSubscriptions()
        if (isRenewal) {
            // An empty target falls back to the id the server returned.
            val subscriptionId = if (targetSub.isEmpty()) jsonString("subscription_id", "", raw) else targetSub
            switchSubscription(subscriptionId, wasRenew)
        }
    } catch (e: ApiException) {
        // HTTP 402 gets its own insufficient-balance text; other codes go through errorText.
        purchaseState.value = if (e.code == "http_402") {
            Strings.lookup("purchase.insufficient", LocaleHolder.currentLanguage())
        } else {
            LocaleHolder.errorText(e.code, e.message ?: "")
        }
    } finally { updateBusy(false) }
}
