/*
 * Four coroutine bodies for a CheckoutViewModel, chosen by caseId, each a small state machine
 * driven by label. Case 0 either picks a payment flow or refreshes plans, depending on whether
 * payment is ready. Case 1 checks the chosen tariff, gateway and e-mail, sends a checkout request,
 * opens the returned URL and records the order. Case 2 loads tariffs, then providers, then
 * refreshes plans when the model has a status. Case 3 asks the core service to sync names and
 * reloads subscriptions only when it reports updates, then refreshes the subscription state. Each
 * suspending call stores its resume point in label first, so the matching branch picks up the
 * result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONObject

class CheckoutSuspendLambda(
    val owner: CheckoutViewModel,
    completion: Continuation<Any?>?,
    val caseId: Byte
) : SuspendLambdaBase(2, completion) {
    /**
     * 0 means not started. 1 to 3 record which suspending call is pending. Any other value reports
     * an illegal resume.
     */
    var label: Byte = 0

    /**
     * p1 is passed to create, which ignores it. Every call gets a fresh instance starting at label
     * 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<Any?>, p1) as CheckoutSuspendLambda).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, p1: Any?): Continuation<Any?> = when (caseId.toInt()) {
        0 -> CheckoutSuspendLambda(owner, completion, 0)
        1 -> CheckoutSuspendLambda(owner, completion, 1)
        2 -> CheckoutSuspendLambda(owner, completion, 2)
        else -> CheckoutSuspendLambda(owner, completion, 3)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> invokeCheckout(`$result`)
            1 -> invokeBuy(`$result`)
            2 -> invokeRefresh(`$result`)
            else -> invokeSyncNames(`$result`)
        }
    }

    private fun invokeCheckout(`$result`: Any?): Any? {
        val vm = owner
        when (label.toInt()) {
            0 -> {
                ResultSupport.throwOnFailure(`$result`)
                if (vm.isPaymentReady()) {
                    label = 1
                    if (vm.pickPaymentFlow(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    label = 2
                    if (vm.refreshPlans(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            // Nothing follows either call, so on resume only a failure needs to be rethrown.
            1, 2 -> ResultSupport.throwOnFailure(`$result`)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    private fun invokeBuy(`$result`: Any?): Any? {
        val vm = owner
        // Set only in state 0 and only used to build the request there. On resume they stay null.
        var tariffCode: String? = null
        var paymentMethod: String? = null
        val state = label.toInt()
        if (state == 0) {
            ResultSupport.throwOnFailure(`$result`)
            val tariff = vm.selectedPaymentMethod()
            val email = vm.email
            val provider = vm.selectedGateway()
            // A missing tariff or gateway shows the same pick message and returns without
            // submitting.
            if (tariff == null) {
                vm.setErrorMessage(Strings.lookup("sub.buy.pick", LocaleHolder.current()))
                return Unit
            }
            tariffCode = tariff.code
            if (provider == null) {
                vm.setErrorMessage(Strings.lookup("sub.buy.pick", LocaleHolder.current()))
                return Unit
            }
            paymentMethod = provider.code
            // Only non-guests need a valid e-mail. emailValid ends up true when the address fails
            // the check.
            if (!vm.isGuest()) {
                val valid: Boolean
                if (vm.isGuest()) {
                    valid = true
                } else {
                    // Basic e-mail shape check: length, an '@' and a '.' after it
                    val t = email.value.trim()
                    val n = t.length
                    valid = if (5 <= n && n < 255 && t.contains('@')) {
                        val at = t.indexOf('@')
                        (if (at != -1) t.substring(at + 1, t.length) else t).contains('.')
                    } else false
                    vm.emailValid.value = !valid
                    if (!valid) vm.setErrorMessage(Strings.lookup("sub.buy.email.invalid", LocaleHolder.current()))
                }
                if (!valid) {
                    // An empty address also fails the length test. Its invalid message is then
                    // replaced by the required message.
                    if (email.value.trim().isEmpty()) vm.setErrorMessage(Strings.lookup("sub.buy.email_required", LocaleHolder.current()))
                    return Unit
                }
            }
        } else if (state != 1 && state != 2) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // The outer try turns off submitting on any throw. The inner catch shows an ApiException
        // as a localized message and falls through to the same reset.
        try {
            try {
                val response: Any?
                if (state == 0) {
                    vm.setSubmitting(true)
                    val guest: Boolean = vm.isGuest()
                    val client = vm.vpnModel.coreClient
                    // Guests call "me.checkout" with protocol and, for awg only, a location code.
                    // Others call "checkout.start" with their e-mail. Labels 1 and 2 record which
                    // one was sent, but both resume the same way.
                    if (guest) {
                        val codeText = vm.promoCode().trim()
                        // A blank promo code is sent as null rather than as an empty string.
                        val promo = if (codeText.isEmpty()) null else codeText
                        val protocol = if (vm.isAwg()) "awg" else "vless"
                        val location: String? = if (vm.isAwg()) (vm.selectedLocation.value as CheckoutViewModel.Choice?)?.code else null
                        val params = arrayOf(
                            QueryParam("tariff_code", tariffCode),
                            QueryParam("provider", paymentMethod),
                            QueryParam("promo_code", promo),
                            QueryParam("protocol", protocol),
                            QueryParam("location_code", location)
                        )
                        label = 1
                        response = client.sendRequestWithParams("me.checkout", params, this)
                    } else {
                        val emailText = vm.email.value.trim()
                        val codeText = vm.promoCode().trim()
                        val promo = if (codeText.isEmpty()) null else codeText
                        val params = arrayOf(
                            QueryParam("tariff_code", tariffCode),
                            QueryParam("provider", paymentMethod),
                            QueryParam("email", emailText),
                            QueryParam("promo_code", promo)
                        )
                        label = 2
                        response = client.sendRequestWithParams("checkout.start", params, this)
                    }
                    if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    ResultSupport.throwOnFailure(`$result`)
                    response = `$result`
                }
                val respJson = response as JSONObject?
                val url = ViewBindingUtils.optStringOrDefault("checkout_url", "", respJson)
                // An empty checkout_url skips opening a browser. The waiting message, the waiting
                // flag and the order id are still set.
                if (url.length > 0) {
                    vm.checkoutUrl.value = url
                    UrlOpener.open(vm.vpnModel.app, url)
                }
                vm.setErrorMessage(Strings.lookup("sub.buy.waiting", LocaleHolder.current()))
                vm.waiting.value = java.lang.Boolean.TRUE
                vm.setOrderId(ViewBindingUtils.optStringOrDefault("order_id", "", respJson))
            } catch (e: ApiException) {
                vm.setErrorMessage(LocaleHolder.message(e.code, e.message ?: ""))
            }
        } catch (e: Throwable) {
            vm.setSubmitting(false)
            throw e
        }
        vm.setSubmitting(false)
        return Unit
    }

    private fun invokeRefresh(`$result`: Any?): Any? {
        val vm = owner
        // Label 1 resumes after tariffs and continues with providers. Label 2 resumes after
        // providers. Label 3 resumes after refreshPlans and ends.
        when (label.toInt()) {
            0 -> {
                ResultSupport.throwOnFailure(`$result`)
                label = 1
                if (vm.loadTariffs(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                label = 2
                if (vm.loadProviders(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                ResultSupport.throwOnFailure(`$result`)
                label = 2
                if (vm.loadProviders(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            2 -> ResultSupport.throwOnFailure(`$result`)
            3 -> {
                ResultSupport.throwOnFailure(`$result`)
                return Unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // With no status, plan refresh is skipped and the lambda completes.
        if (vm.vpnModel.status() == null) return Unit
        label = 3
        if (vm.refreshPlans(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    private fun invokeSyncNames(`$result`: Any?): Any? {
        val model = owner.vpnModel
        val state = label.toInt()
        // State 0 sends the request. States 1 and 2 resume with a response or with the end of
        // loadSubscriptions.
        if (state == 0) {
            ResultSupport.throwOnFailure(`$result`)
        } else if (state != 1 && state != 2) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val resp: Any?
            if (state == 0) {
                label = 1
                resp = CoreServiceClient.sendEmptyRequest(model.coreClient, "subscription.sync_names", this)
                if (resp == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else {
                ResultSupport.throwOnFailure(`$result`)
                resp = `$result`
            }
            // After resuming at label 2 the subscriptions are already loaded, so control goes
            // straight to the refresh.
            if (state != 2) {
                val json = resp as JSONObject?
                if ((if (json != null) json.optLong("updated", 0L) else 0L) <= 0L) return Unit
                label = 2
                if (model.loadSubscriptions(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        } catch (e: ApiException) {
            return Unit
        }
        try {
            owner.refreshSubscriptionState()
        } catch (e: ApiException) {
            // API failures while refreshing are ignored
        }
        return Unit
    }
}
