/*
 * Holds the subscription screen's purchase, account, top-up and region state as Compose states,
 * and runs the core requests behind them through the owning VpnViewModel's client. A purchase or
 * renewal posts checkout.start, opens the returned page and stores the order id; refresh then
 * polls checkout.status until the order is paid or expired. Many fields are the same MutableState
 * under another name, so a write through any of them shows through all. Suspend work is also
 * offered to continuation-passing callers through startCoroutineUninterceptedOrReturn wrappers.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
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
    class Choice @JvmOverloads constructor(@JvmField val code: String, @JvmField val title: String, @JvmField val amount: Double = 0.0) {
        // Other names for a region choice: its code and its shown name.
        val prefix: String get() = code
        fun displayName(): String = title
    }

    /**
     * busyState marks a request in flight (isBusy, setSubmitting), while waiting marks a payment
     * being awaited; they are separate states.
     */
    @JvmField val busyState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Holds progress and success lines as well as errors: renewKeyInternal and refresh write their
     * status texts here.
     */
    @JvmField val errorMessage: MutableState<String> = mutableStateOf("")
    @JvmField val email: MutableState<String> = mutableStateOf("")
    @JvmField val emailValid: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val promo: MutableState<String> = mutableStateOf("")
    @JvmField val checkoutUrl: MutableState<String> = mutableStateOf("")
    @JvmField val waiting: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val orderId: MutableState<String> = mutableStateOf("")
    @JvmField val linked: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val selectedLocation: MutableState<Choice?> = mutableStateOf(null)
    /**
     * Refilled by loadChoices. selectedTariff and selectedProvider index into these lists, and an
     * index outside a list reads as no choice.
     */
    @JvmField val tariffs = mutableStateListOf<Choice>()
    @JvmField val providers = mutableStateListOf<Choice>()
    @JvmField val selectedTariff: MutableState<Int> = mutableStateOf(0)
    @JvmField val selectedProvider: MutableState<Int> = mutableStateOf(0)

    // Other names callers use for the owning view model.
    @JvmField val scope: VpnViewModel = vpnModel
    @JvmField val scopeOwner: VpnViewModel = vpnModel
    @JvmField val owner: VpnViewModel = vpnModel
    /**
     * A getter, so pending is the waiting state itself, not a copy.
     */
    val pending get() = waiting
    val session: VpnViewModel get() = vpnModel
    @JvmField val vpn: VpnViewModel = vpnModel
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
    // The devices list shown, and the device whose unbinding waits for confirmation.
    @JvmField val showDevices: MutableState<Boolean> = mutableStateOf(false)
    // The subscription card's rows as SettingsContent2 (its default kind) reads them.
    @JvmField val isLocal: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val expiresAt: MutableState<String> = mutableStateOf("")
    @JvmField val devicesText: MutableState<String> = mutableStateOf("")
    @JvmField val traffic: MutableState<String> = mutableStateOf("")
    @JvmField val claimCode: MutableState<String> = mutableStateOf("")
    @JvmField val status: MutableState<String> = mutableStateOf("")
    @JvmField val unbindTarget: MutableState<DeviceIdentity?> = mutableStateOf(null)

    // Fills the card's rows from the picked subscription; the list's reload calls it.
    fun showSubscription(sub: ServerInfo?) {
        // A null sub, or one without user info, gives the defaults: not local, active, no expiry
        // date, 0 devices and a traffic text of zero bytes.
        val info = sub?.meta?.userInfo
        val expire = info?.expire ?: 0L
        isLocal.value = sub?.isLocal() ?: false
        status.value = Strings.lookup(if (info?.isExpired() == true) "sub.status.expired" else "sub.status.active", LocaleHolder.current())
        // An expire of 0 or less leaves the date empty; otherwise the number is passed to the
        // formatter as a string.
        expiresAt.value = if (expire > 0L) ViewBindingUtils.formatDateString(false, expire.toString()) else ""
        devicesText.value = (sub?.rawJson?.optJSONArray("devices")?.length() ?: 0).toString()
        val used = ViewBindingUtils.formatByteSize((info?.upload ?: 0L) + (info?.download ?: 0L))
        // With a total of 0 only the used bytes show; with a positive total the text reads used /
        // total. info is non-null there, because a null info gives a total of 0.
        traffic.value = if ((info?.total ?: 0L) > 0L) used + " / " + ViewBindingUtils.formatByteSize(info!!.total) else used
    }

    // The waiting order is polled again when the screen comes back.
    fun needsRefresh(): Boolean = waiting.value && orderId.value.isNotEmpty()

    fun setSubmitting(value: Boolean) { busyState.value = value }
    /**
     * Reads the expiry from the owning view model at call time; the flag does not follow later
     * changes by itself.
     */
    fun checkConnectExpired() { connectExpired.value = vpnModel.isSubscriptionExpired() }
    fun setTrialRunning(value: Boolean) { trialRunning.value = value }
    fun showTrialMessage(text: String) { trialMessage.value = text }
    fun setUnbinding(value: Boolean) { unbinding.value = value }
    fun showUnbound(text: String) { unbindStatus.value = text }

    // The renewal of the picked subscription by its link: the order names the subscription, so no
    // e-mail is asked for; then the payment is waited for as for a purchase.
    suspend fun renewKeyInternal() {
        // Read once at the start, so a selection changed while the request runs does not affect
        // this order.
        val sub = vpnModel.getSelectedSubscription()
        val tariff = selectedPaymentMethod()
        val provider = selectedGateway()
        // An out-of-range tariff or provider index counts as no choice, so an empty list also ends
        // here with the pick message.
        if (sub == null || tariff == null || provider == null) {
            setErrorMessage(Strings.lookup("sub.buy.pick", LocaleHolder.current()))
            return
        }
        setSubmitting(true)
        try {
            // A promo that is blank after trimming is sent as null rather than an empty string.
            val answer = vpnModel.client.sendRequestWithParams("checkout.start", arrayOf(QueryParam("tariff_code", tariff.code), QueryParam("provider", provider.code),
                QueryParam("subscription_id", sub.id), QueryParam("promo_code", promo.value.trim().ifEmpty { null }))) as JSONObject?
            val url = optStringOrDefault("checkout_url", "", answer)
            // With no URL no page opens, yet the order is still marked as waiting below.
            if (url.isNotEmpty()) {
                checkoutUrl.value = url
                UrlOpener.open(vpnModel.app, url)
            }
            setErrorMessage(Strings.lookup("sub.renew.waiting", LocaleHolder.current()))
            waiting.value = true
            // A missing order_id stores an empty id. needsRefresh then stays false, so refresh
            // never polls this order.
            setOrderId(optStringOrDefault("order_id", "", answer))
        } catch (e: ApiException) {
            // Only ApiException is reported here; other exceptions, cancellation among them,
            // propagate after the finally block clears busyState.
            setErrorMessage(vpnModel.errorText(e))
        } finally {
            setSubmitting(false)
        }
    }

    // Reads the selected subscription's devices again.
    suspend fun refreshAfterUnbind() {
        val sub = vpnModel.getSelectedSubscription() ?: return
        // Not caught, so a failing request leaves the old devices and count in place and the
        // exception goes to the caller.
        val answer = vpnModel.client.sendRequestWithParams("devices.list", arrayOf(QueryParam("subscription_id", sub.id)))
        // The list is cleared only once the answer is in hand, then rebuilt from it.
        devices.clear()
        for (json in jsonObjectList("devices", answer)) devices.add(DeviceIdentity(json))
        // The card counts them from the subscription as last read.
        devicesText.value = devices.size.toString()
    }
    fun setLoading(value: Boolean) = setSubmitting(value)
    fun showError(text: String) = setErrorMessage(text)
    fun showClaimStatus(text: String) { claimStatus.value = text }
    suspend fun refreshClaimed() = loadAccount()
    suspend fun refreshSubscriptions() = vpnModel.reloadSubscriptions()
    fun setErrorMessage(text: String) { errorMessage.value = text }
    fun setOrderId(id: String) { orderId.value = id }
    fun promoCode(): String = promo.value

    // Linked to an account: the order goes through the account (me.checkout) without an e-mail;
    // otherwise checkout.start sends the link to the e-mail the screen asks for.
    fun isGuest(): Boolean = linked.value

    fun isAwg(): Boolean = vpnModel.getSelectedSubscription()?.isAwg() == true
    fun isPaymentReady(): Boolean = tariffs.isNotEmpty() && providers.isNotEmpty()
    /**
     * getOrNull turns a negative or too-large index into null, as when an indexOf miss has stored
     * -1.
     */
    fun selectedPaymentMethod(): Choice? = tariffs.getOrNull(selectedTariff.value)
    fun selectedGateway(): Choice? = providers.getOrNull(selectedProvider.value)

    /** Checks the waiting order; a paid one reloads the subscriptions, an expired one says so. */
    suspend fun refresh() {
        if (!needsRefresh()) return
        try {
            val answer = vpnModel.client.sendRequestWithParams("checkout.status", arrayOf(QueryParam("order_id", orderId.value))) as JSONObject?
            val status = answer?.optString("status", "") ?: ""
            // paid is checked before status, so an answer marked paid counts as paid whatever its
            // status. Any other answer leaves waiting true, so a later call polls again.
            if (answer?.optBoolean("paid", false) == true) {
                waiting.value = false
                setErrorMessage(Strings.lookup("sub.renew.paid", LocaleHolder.current()))
                // Reloaded after waiting is cleared, so a failed reload reports its error while
                // the order already counts as done.
                vpnModel.reloadSubscriptions()
            } else if (status == "expired") {
                waiting.value = false
                setErrorMessage(Strings.lookup("sub.buy.expired", LocaleHolder.current()))
            }
        } catch (e: ApiException) {
            setErrorMessage(vpnModel.errorText(e))
        }
    }

    // Reads whether the account is linked; a guest buys without an e-mail.
    private suspend fun loadAccount() {
        try {
            // A null answer sets linked to false and the balance and account texts to empty.
            val me = vpnModel.client.sendRequest("me.get") as JSONObject?
            linked.value = me?.optBoolean("linked", false) ?: false
            balanceText.value = me?.optString("balance_display", "") ?: ""
            telegramAccount.value = me?.optString("account", "") ?: ""
            subscriptions.clear()
            for (json in jsonObjectList("subscriptions", me)) {
                // inApp is true when any app subscription has the same masked link as this account
                // entry.
                subscriptions.add(SubscriptionItem(json, vpnModel.subscriptions.any { it.maskedUrl == optStringOrDefault("masked_url", "", json) }))
            }
        } catch (e: ApiException) {
            setErrorMessage(vpnModel.errorText(e))
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED if loadAccount suspends, and the continuation then gets the
     * result later; otherwise the result comes back at once.
     */
    fun refreshPlans(continuation: Continuation<Any?>): Any? =
        suspend { loadAccount() }.startCoroutineUninterceptedOrReturn(continuation)

    // The tariffs and payment providers the core offers (checkout.tariffs, checkout.providers).
    // The tariffs' answer also names the regions a single-country (AmneziaWG) subscription may be in.
    fun loadTariffs(continuation: Continuation<Any?>): Any? =
        suspend { loadChoices("checkout.tariffs", "tariffs", tariffs)?.let { loadRegions(it) } }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Runs only with a successful tariffs answer, since loadChoices returns null on failure;
     * regions is rebuilt from the locations list of that answer.
     */
    private fun loadRegions(answer: JSONObject) {
        regions.clear()
        // Regions carry no amount, so the amount of each region Choice stays 0.0.
        for (json in jsonObjectList("locations", answer)) regions.add(Choice(json.optString("code"), json.optString("title")))
    }

    fun loadProviders(continuation: Continuation<Any?>): Any? =
        suspend { loadChoices("checkout.providers", "providers", providers) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun loadChoices(method: String, key: String, into: MutableList<Choice>): JSONObject? {
        try {
            // The list is cleared only after this request returns, so a failed request keeps the
            // previous choices. An absent amount becomes 0.0.
            val answer = vpnModel.client.sendRequest(method) as JSONObject?
            into.clear()
            for (json in jsonObjectList(key, answer)) into.add(Choice(json.optString("code"), json.optString("title"), json.optDouble("amount", 0.0)))
            // The raw answer is returned so loadTariffs can read its locations from the same
            // reply.
            return answer
        } catch (e: ApiException) {
            setErrorMessage(vpnModel.errorText(e))
            return null
        }
    }

    fun pickPaymentFlow(continuation: Continuation<Any?>): Any? = refreshPlans(continuation)

    // ---- The account, top-up and checkout actions (BillingActionContinuation, CheckoutActions,
    // CheckoutStatusPoller, PurchaseContinuation, AwgSwitchAction) ----
    // The owning view model under the other names those files use.
    val app: VpnViewModel get() = vpnModel
    val controller: VpnViewModel get() = vpnModel
    val core: VpnViewModel get() = vpnModel
    // A payment being waited for (an order or a top-up); cancelling ends it.
    val busy: MutableState<Boolean> get() = waiting
    // The account link: its code, the bot link and the message after unlinking.
    @JvmField val linkCode: MutableState<String> = mutableStateOf("")
    @JvmField val deepLink: MutableState<String> = mutableStateOf("")
    @JvmField val linkStatus: MutableState<String> = mutableStateOf("")
    // The order being paid: its details, the purchase kind ("new" or "renew") and the job polling it.
    @JvmField val detailText: MutableState<String> = errorMessage
    @JvmField val note: MutableState<String> = mutableStateOf("")
    @JvmField val mode: MutableState<String> = mutableStateOf("new")
    /**
     * finish cancels whatever job is stored here.
     */
    @JvmField var job: Job? = null
    @JvmField var serverId: String? = null
    @JvmField var isPollingActive = false
    @JvmField val purchaseState: MutableState<String> = mutableStateOf("")
    // Regions (prefix = code) and the picked one.
    @JvmField val items = mutableStateListOf<SpacedPair>()
    @JvmField val pairState: MutableState<SpacedPair?> = mutableStateOf(null)
    // The account balance and a top-up: provider, amount, the answer line.
    @JvmField val balanceText: MutableState<String> = mutableStateOf("")
    @JvmField val selectedMethod: MutableState<Choice?> = mutableStateOf(null)
    @JvmField val amountText: MutableState<String> = mutableStateOf("")
    @JvmField val pendingTopUp: MutableState<String> = mutableStateOf("")
    @JvmField val topUpStatus: MutableState<String> = mutableStateOf("")
    @JvmField val paying: MutableState<Boolean> = mutableStateOf(false)
    // A top-up is done when the balance differs from the one it started from.
    val pollId: MutableState<String> get() = balanceText
    // The account's subscriptions (me.get), and the AWG region switch running.
    @JvmField val subscriptions = mutableStateListOf<SubscriptionItem>()
    val subscriptionLinks get() = subscriptions
    @JvmField val switching: MutableState<Boolean> = mutableStateOf(false)
    // The screen's toggles, links and texts the buttons act on.
    @JvmField val dialogShown: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val detailsExpanded: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val listExpanded: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val listLoaded: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val checkoutLink: MutableState<String> = mutableStateOf("")
    @JvmField val copyText: MutableState<String> = mutableStateOf("")
    @JvmField val fallbackCopyText: MutableState<String> = mutableStateOf("")
    @JvmField val inputText: MutableState<String> = mutableStateOf("")
    @JvmField val botLink: MutableState<String> = mutableStateOf("")
    @JvmField val shareContent: MutableState<String> = mutableStateOf("")
    @JvmField val supportLink: MutableState<String> = mutableStateOf("")
    @JvmField val detailsLink: MutableState<String> = mutableStateOf("")
    @JvmField val manageLink: MutableState<String> = mutableStateOf("")
    // The QR of the picked subscription for another device (Base64 PNG).
    @JvmField val qrBase64: MutableState<String> = mutableStateOf("")
    // The subscription card (SettingsContent2) shows it under this name.
    @JvmField val qrCode: MutableState<String> = qrBase64

    /**
     * setBusy writes the payment-waiting state, while updateBusy writes the request-in-flight
     * state.
     */
    fun setBusy(value: Boolean) { waiting.value = value }
    fun updateBusy(value: Boolean) = setSubmitting(value)
    fun setPaying(value: Boolean) { paying.value = value }
    fun setStatus(text: String) { topUpStatus.value = text }
    fun showMessage(text: String) = setErrorMessage(text)
    fun setError(text: String) = setErrorMessage(text)
    /**
     * The pending top-up amount is cleared before the status line is shown.
     */
    fun showTopUpDone(text: String) { pendingTopUp.value = ""; setStatus(text) }
    fun pendingLink(): String = deepLink.value
    // A new subscription for one country (AmneziaWG) or for all (VLESS).
    @JvmField val countryPurchase: MutableState<Boolean> = mutableStateOf(false)
    fun setChoice(country: Boolean) { countryPurchase.value = country }
    val isRenewal: Boolean get() = mode.value == "renew"
    /**
     * An empty id never counts as renewing, even in renew mode.
     */
    fun isRenewing(subscriptionId: String): Boolean = isRenewal && subscriptionId.isNotEmpty()
    fun currentSubscriptionId(): String? = vpnModel.getSelectedSubscription()?.id
    fun currentPromo(): MutableState<String>? = promo
    /**
     * Inverted: an active subscription means no payment is awaited any more.
     */
    fun setSubscriptionActive(active: Boolean) { waiting.value = !active }
    fun finishPolling(active: Boolean) { isPollingActive = active; setBusy(active) }
    // The account link ended: its code, bot link and the account's subscriptions go.
    fun finish() {
        // Cancelling first stops the polling job at its next suspension point before the link
        // states are reset.
        job?.cancel()
        linked.value = false
        telegramPending.value = false
        linkCode.value = ""
        deepLink.value = ""
        // subscriptionLinks is subscriptions, so the account's list empties too.
        subscriptionLinks.clear()
    }

    // A code typed on the screen is the promo code of the next purchase.
    fun submit(text: String) { promo.value = text.trim() }
    /**
     * Returns Unit at once, never COROUTINE_SUSPENDED, so a continuation-passing caller goes
     * straight on.
     */
    fun submit(text: String, unused: String, continuation: Continuation<Any?>): Any? { submit(text); return Unit }

    // A subscription bought by link comes in as a new subscription.
    fun openSubscription(url: String, name: String) = vpnModel.sendCommand(url)
    suspend fun refreshBalance() = loadAccount()
    suspend fun reloadState() { loadAccount(); vpnModel.reloadSubscriptions() }
    suspend fun reloadSubscriptions() = vpnModel.reloadSubscriptions()
    suspend fun switchSubscription(id: String, wasRenew: Boolean) {
        // An id not in the app's list does nothing.
        vpnModel.subscriptions.firstOrNull { it.id == id }?.let { vpnModel.switchSubscription(it) }
    }

    // The lowered callers' steps, each taking its continuation.
    fun fetchStatus(continuation: Continuation<Any?>): Any? = suspend { refresh() }.startCoroutineUninterceptedOrReturn(continuation)
    fun fetchCheckout(continuation: Continuation<Any?>): Any? = refreshPlans(continuation)
    fun refreshProfile(continuation: Continuation<Any?>): Any? = refreshPlans(continuation)
    fun refreshPaymentMethods(continuation: Continuation<Any?>): Any? = loadProviders(continuation)
    /**
     * listLoaded becomes true only when reloadState returns normally.
     */
    fun reload(continuation: Continuation<Any?>): Any? =
        suspend { reloadState(); listLoaded.value = true }.startCoroutineUninterceptedOrReturn(continuation)
    // The purchase kind picked (new or renew): its offer is read again; paying is the pay button's.
    @Suppress("UNCHECKED_CAST")
    fun startSubscription(continuation: Continuation<Any?>): Any? =
        suspend { coroutineScope { (CheckoutSuspendLambda(this@CheckoutViewModel, null, 2) as suspend CoroutineScope.() -> Any?).invoke(this) } }.startCoroutineUninterceptedOrReturn(continuation)

    // ---- The subscription screen's blocks (SubscriptionScreenLambda) ----
    // The account: the link code and whether linking waits, the account and balance texts.
    @JvmField val telegramCode: MutableState<String> = linkCode
    @JvmField val telegramPending: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val telegramAccount: MutableState<String> = mutableStateOf("")
    /**
     * Each alias reads its target while the object is being built, so the target must be declared
     * above it; a target declared below would still be null here.
     */
    @JvmField val telegramBalance: MutableState<String> = balanceText
    @JvmField val telegramError: MutableState<String> = linkStatus
    // A top-up: the amount, the providers and the picked one, its page, its error.
    @JvmField val topUpAmount: MutableState<String> = amountText
    // A preset amount chip (VpnActionTask kind 25) writes the amount under this name.
    @JvmField val queryField: MutableState<String> = amountText
    @JvmField val topUpProviders = mutableStateListOf<Choice>()
    @JvmField val topUpProvider: MutableState<Choice?> = selectedMethod
    /**
     * topUpProvider is selectedMethod, and topUpUrl and paymentUrl are both checkoutUrl, so a
     * top-up page and a purchase page share one slot.
     */
    @JvmField val topUpUrl: MutableState<String> = checkoutUrl
    @JvmField val topUpError: MutableState<String> = topUpStatus
    // The AWG region switch: the target, the regions, the error.
    // The switch's target is the location AwgSwitchAction sends.
    @JvmField val switchRegion: MutableState<Choice?> = selectedLocation
    @JvmField val regions = mutableStateListOf<Choice>()
    @JvmField val switchError: MutableState<String> = statusText
    // The purchase form: referral text, the order waiting, the e-mail error flag (emailValid holds
    // whether the e-mail is invalid), messages, the region and the renewal target.
    @JvmField val referralInfo: MutableState<String> = mutableStateOf("")
    /**
     * awaitingPayment is waiting, so the same flag also answers pending and busy.
     */
    @JvmField val awaitingPayment: MutableState<Boolean> = waiting
    @JvmField val emailInvalid: MutableState<Boolean> = emailValid
    @JvmField val errorText: MutableState<String> = errorMessage
    @JvmField val selectedRegion: MutableState<Choice?> = selectedLocation
    @JvmField val renewAllowed: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val paymentUrl: MutableState<String> = checkoutUrl
    @JvmField val purchaseError: MutableState<String> = purchaseState
    @JvmField val renewError: MutableState<String> = mutableStateOf("")
    @JvmField val balanceError: MutableState<String> = mutableStateOf("")
    @JvmField val renewTarget: MutableState<SubscriptionItem?> = mutableStateOf(null)

    fun isLinked(): Boolean = linked.value
    fun isBusy(): Boolean = busyState.value
    fun isCountryPurchase(): Boolean = countryPurchase.value
    fun isRenewing(): Boolean = isRenewal
    fun isBuying(): Boolean = !isRenewal
    /**
     * False when nothing is selected or the selection is local.
     */
    fun canRenew(): Boolean = vpnModel.getSelectedSubscription()?.let { !it.isLocal() } ?: false
    fun presetSubscription(): SubscriptionItem? = null
    fun selectedSubscription(): SubscriptionItem? = renewTarget.value
    /**
     * Empty unless the purchase kind is renew and the selected subscription has run out.
     */
    fun renewNote(): String = if (isRenewal && vpnModel.isSubscriptionExpired()) Strings.lookup("purchase.target.expired", LocaleHolder.current()) else ""
    fun selectedTariff(): Choice? = selectedPaymentMethod()
    fun selectedProvider(): Choice? = selectedGateway()
    fun renewCode(): String = promo.value
    /**
     * Only a tariff with a positive amount adds the price. The whole part, 299 for 299.9, is put
     * in brackets after the label, followed by the currency sign; with no tariff or an amount of
     * 0, the label is returned as is.
     */
    fun withPrice(label: String): String = selectedPaymentMethod()?.takeIf { it.amount > 0.0 }?.let { "$label (${it.amount.toInt()} \u20bd)" } ?: label
    /**
     * True only while a request is in flight and a checkout page URL is known.
     */
    fun isPaymentOpen(): Boolean = checkoutUrl.value.isNotEmpty() && busyState.value

    fun refreshSubscriptionState() {
        // Launched in the owning view model's scope, so this returns at once, and the refresh is
        // cancelled only when that view model is cleared.
        vpnModel.viewModelScope.launch { vpnModel.refreshStatus() }
    }
}

/**
 * A subscription of the account (me.get "subscriptions"): its account id, name, status ("active"
 * or "expired"), location, format, link, whether it renews from the balance, may renew, and is in
 * the app already.
 */
class SubscriptionItem(json: JSONObject, inAppNow: Boolean) {
    /**
     * Absent keys take these defaults: status active, format vless, other strings empty, flags
     * false.
     */
    @JvmField val subscriptionId: String = optStringOrDefault("id", "", json)
    @JvmField val name: String = optStringOrDefault("name", "", json)
    @JvmField val status: String = optStringOrDefault("status", "active", json)
    @JvmField val location: String = optStringOrDefault("location", "", json)
    @JvmField val format: String = optStringOrDefault("format", "vless", json)
    @JvmField val url: String = optStringOrDefault("url", "", json)
    @JvmField val maskedUrl: String = optStringOrDefault("masked_url", "", json)
    @JvmField val renewable: Boolean = json.optBoolean("renewable", false)
    /**
     * Held as MutableState so that toggling auto-renew or adding the subscription to the app
     * redraws the row without rebuilding the item.
     */
    @JvmField val autoRenew: MutableState<Boolean> = mutableStateOf(json.optBoolean("auto_renew", false))
    @JvmField val inApp: MutableState<Boolean> = mutableStateOf(inAppNow)

    // The app's subscription with this masked link is this one.
    fun matches(key: String): Boolean = key.isNotEmpty() && key == maskedUrl
}

// A name as the purchase answer gives it, shown trimmed.
internal fun String.toDisplayText(): String = trim()
