package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The purchase part of the subscription screen: the chosen tariff and payment provider, the
 * e-mail, and the order that waits for payment. Billing answers unpaid, so an order only waits or
 * expires.
 */
class CheckoutViewModel(@JvmField val vpnModel: VpnViewModel) {
    // A tariff or provider choice: its code and the shown name.
    class Choice(@JvmField val code: String, @JvmField val title: String)

    @JvmField val busyState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val errorMessage: MutableState<String> = mutableStateOf("")
    @JvmField val email: MutableState<String> = mutableStateOf("")
    @JvmField val emailValid: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val promo: MutableState<String> = mutableStateOf("")
    @JvmField val queryField: MutableState<String> = mutableStateOf("")
    @JvmField val checkoutUrl: MutableState<String> = mutableStateOf("")
    @JvmField val waiting: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val orderId: MutableState<String> = mutableStateOf("")
    @JvmField val linked: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val selectedLocation: MutableState<Choice?> = mutableStateOf(null)
    @JvmField val tariffs = mutableStateListOf<Choice>()
    @JvmField val providers = mutableStateListOf<Choice>()
    @JvmField val selectedTariff: MutableState<Int> = mutableStateOf(0)
    @JvmField val selectedProvider: MutableState<Int> = mutableStateOf(0)

    // Other names callers use for the owning view model.
    @JvmField val scope: VpnViewModel = vpnModel
    @JvmField val scopeOwner: VpnViewModel = vpnModel
    @JvmField val owner: VpnViewModel = vpnModel
    val pending get() = waiting
    val session: VpnViewModel get() = vpnModel
    val vpn: VpnViewModel get() = vpnModel
    // The selected subscription has run out, so connecting asks for a renewal first.
    @JvmField val connectExpired: MutableState<Boolean> = mutableStateOf(false)
    // A renewal: the subscription it is for, whether it runs, its step and its end.
    @JvmField val pendingConsent: MutableState<ServerMatcher?> = mutableStateOf(null)
    @JvmField var renewing = false
    @JvmField val statusText: MutableState<String> = mutableStateOf("")
    @JvmField val done: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val trialRunning: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val trialMessage: MutableState<String> = mutableStateOf("")
    // The devices bound to the selected subscription, and the unbinding in progress.
    @JvmField val devices = mutableStateListOf<DeviceIdentity>()
    @JvmField val unbinding: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val unbindStatus: MutableState<String> = mutableStateOf("")
    // The result of linking a subscription to the account.
    @JvmField val claimStatus: MutableState<String> = mutableStateOf("")
    // The subscription whose removal or protocol switch waits for confirmation in a dialog.
    @JvmField val removeTarget: MutableState<ServerInfo?> = mutableStateOf(null)
    @JvmField val switchTarget: MutableState<ServerInfo?> = mutableStateOf(null)

    // The waiting order is polled again when the screen comes back.
    fun needsRefresh(): Boolean = waiting.value && orderId.value.isNotEmpty()

    fun setSubmitting(value: Boolean) { busyState.value = value }
    fun checkConnectExpired() { connectExpired.value = vpnModel.isSubscriptionExpired() }
    fun setTrialRunning(value: Boolean) { trialRunning.value = value }
    fun showTrialMessage(text: String) { trialMessage.value = text }
    fun setUnbinding(value: Boolean) { unbinding.value = value }
    fun showUnbound(text: String) { unbindStatus.value = text }

    // The renewal goes through the purchase flow (CheckoutSuspendLambda kind 1).
    @Suppress("UNCHECKED_CAST")
    suspend fun renewKeyInternal() {
        coroutineScope { (CheckoutSuspendLambda(this@CheckoutViewModel, null, 1) as suspend CoroutineScope.() -> Any?).invoke(this) }
    }

    // Reads the selected subscription's devices again.
    suspend fun refreshAfterUnbind() {
        val sub = vpnModel.getSelectedSubscription() ?: return
        val answer = vpnModel.client.sendRequestWithParams("devices.list", arrayOf(QueryParam("subscription_id", sub.id)))
        devices.clear()
        for (json in jsonObjectList("devices", answer)) devices.add(DeviceIdentity(json))
    }
    fun setLoading(value: Boolean) = setSubmitting(value)
    fun showError(text: String) = setErrorMessage(text)
    fun showClaimStatus(text: String) { claimStatus.value = text }
    suspend fun refreshClaimed() = loadAccount()
    suspend fun refreshSubscriptions() = vpnModel.reloadSubscriptions()
    fun setErrorMessage(text: String) { errorMessage.value = text }
    fun setOrderId(id: String) { orderId.value = id }
    fun promoCode(): String = promo.value

    // Not signed in: the order goes through me.checkout without an e-mail.
    fun isGuest(): Boolean = !linked.value

    fun isAwg(): Boolean = vpnModel.getSelectedSubscription()?.isAwg() == true
    fun isPaymentReady(): Boolean = tariffs.isNotEmpty() && providers.isNotEmpty()
    fun selectedPaymentMethod(): Choice? = tariffs.getOrNull(selectedTariff.value)
    fun selectedGateway(): Choice? = providers.getOrNull(selectedProvider.value)

    /** Checks the waiting order; a paid one reloads the subscriptions, an expired one says so. */
    suspend fun refresh() {
        if (!needsRefresh()) return
        try {
            val answer = vpnModel.client.sendRequestWithParams("checkout.status", arrayOf(QueryParam("order_id", orderId.value))) as JSONObject?
            val status = answer?.optString("status", "") ?: ""
            if (answer?.optBoolean("paid", false) == true) {
                waiting.value = false
                setErrorMessage(Strings.lookup("sub.renew.paid", LocaleHolder.current()))
                vpnModel.reloadSubscriptions()
            } else if (status == "expired") {
                waiting.value = false
                setErrorMessage(Strings.lookup("sub.buy.expired", LocaleHolder.current()))
            }
        } catch (e: ApiException) {
            setErrorMessage(LocaleHolder.message(e.code, e.message ?: ""))
        }
    }

    // Reads whether the account is linked; a guest buys without an e-mail.
    private suspend fun loadAccount() {
        try {
            val me = vpnModel.client.sendRequest("me.get") as JSONObject?
            linked.value = me?.optBoolean("linked", false) ?: false
        } catch (e: ApiException) {
            setErrorMessage(LocaleHolder.message(e.code, e.message ?: ""))
        }
    }

    fun refreshPlans(continuation: Continuation<Any?>): Any? =
        suspend { loadAccount() }.startCoroutineUninterceptedOrReturn(continuation)

    // The core offers no tariff or provider list, so the lists keep what they hold.
    fun loadTariffs(continuation: Continuation<Any?>): Any? = rl2.a

    fun loadProviders(continuation: Continuation<Any?>): Any? = rl2.a

    fun pickPaymentFlow(continuation: Continuation<Any?>): Any? = refreshPlans(continuation)

    fun refreshSubscriptionState() {
        vpnModel.viewModelScope.launch { vpnModel.refreshStatus() }
    }
}
