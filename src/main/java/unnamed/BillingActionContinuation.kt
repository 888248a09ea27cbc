/*
 * Runs one of fifteen checkout and account actions on a CheckoutViewModel as a coroutine body. The
 * stateId byte, fixed at construction, picks the action: 0 to 13 each have their own branch, and
 * any other value takes the logout branch. invoke turns the scope and continuation into a fresh
 * copy through create, then starts that copy's invokeSuspend. Each branch does its synchronous
 * work, sets started just before its one suspending call, and returns COROUTINE_SUSPENDED if that
 * call suspends. When the coroutine resumes, the same branch finds started set, rethrows any
 * failure carried in result, and runs only the steps that follow the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Suspend lambda whose stateId selects the checkout/account action it runs on the view model.
internal class BillingActionContinuation(
    private val viewModel: CheckoutViewModel,
    completion: Continuation<*>?,
    private val stateId: Byte,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Every stateId value takes the same path. A new instance is built by create and started with
     * a Unit success result, so this instance only serves as a factory and its own started flag is
     * never set.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val s = stateId
        val unit: Any? = Unit
        val t = p1 as CoroutineScope
        val cont = p2 as Continuation<*>
        return when (s) {
            0.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            1.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            2.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            3.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            4.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            5.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            6.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            7.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            8.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            9.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            10.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            11.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            12.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            13.toByte() -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
            else -> (create(t, cont) as BillingActionContinuation).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * The new instance keeps the view model and stateId and starts with started false. Any stateId
     * outside 0 to 13 becomes 14: a stateId of 20 gives a copy with stateId 14, which still runs
     * the logout branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = viewModel
        return when (stateId) {
            0.toByte() -> BillingActionContinuation(c, completion, 0)
            1.toByte() -> BillingActionContinuation(c, completion, 1)
            2.toByte() -> BillingActionContinuation(c, completion, 2)
            3.toByte() -> BillingActionContinuation(c, completion, 3)
            4.toByte() -> BillingActionContinuation(c, completion, 4)
            5.toByte() -> BillingActionContinuation(c, completion, 5)
            6.toByte() -> BillingActionContinuation(c, completion, 6)
            7.toByte() -> BillingActionContinuation(c, completion, 7)
            8.toByte() -> BillingActionContinuation(c, completion, 8)
            9.toByte() -> BillingActionContinuation(c, completion, 9)
            10.toByte() -> BillingActionContinuation(c, completion, 10)
            11.toByte() -> BillingActionContinuation(c, completion, 11)
            12.toByte() -> BillingActionContinuation(c, completion, 12)
            13.toByte() -> BillingActionContinuation(c, completion, 13)
            else -> BillingActionContinuation(c, completion, 14)
        }
    }

    /**
     * Set just before a branch's suspending call. A later invokeSuspend call, which is the resume,
     * then takes the finishing path instead of sending the same request again.
     */
    private var started: Boolean = false

    /**
     * Each branch returns either outcome, which is Unit, or COROUTINE_SUSPENDED when the awaited
     * call has suspended. A failure in result is rethrown through throwOnFailure, unless a branch
     * catches ApiException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        while (true) {
            val s = stateId
            var outcome: Any? = Unit
            val u = CoroutineSingletons.COROUTINE_SUSPENDED
            val c = viewModel
            var apiError: ApiException? = null
            var e: Throwable? = null
            when (s) {
                0.toByte() -> {
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        result.throwOnFailure();
                        return outcome
                    }
                    // Branch 0 only refreshes status. If fetchStatus completes without suspending,
                    // the method returns at once. If it suspends, the resume takes the started
                    // path above and just rethrows any failure.
                    result.throwOnFailure(); started = true; if (c.fetchStatus(this) == u) return u
                    return outcome
                }

                1.toByte() -> {
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        result.throwOnFailure();
                    } else { result.throwOnFailure(); started = true; if (c.fetchStatus(this) == u) return u }
                    // After the status refresh, pairState gets a value from c.items only while it
                    // is still null, so a pair the user already chose survives the refresh.
                    if (c.pairState.value == null) {
                        val f = CollectionJoiner.first<SpacedPair>(c.items); c.pairState.value = f
                    }
                    return outcome
                }

                2.toByte() -> {
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        result.throwOnFailure();
                    } else { result.throwOnFailure(); started = true; if (c.fetchCheckout(this) == u) return u }
                    return outcome
                }

                3.toByte() -> {
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        // On resume an ApiException from the cancel request is stored in apiError,
                        // and branch 3 never shows it, so a failed cancel stays silent.
                        try { result.throwOnFailure() }
                        catch (ex: ApiException) { apiError = ex }
                        return outcome
                    } else { result.throwOnFailure() }
                    try {
                        if(false)throw null as ApiException
                        // Local state is reset before the request is sent: the polling job is
                        // cancelled, the busy flags are cleared and the texts are emptied. The
                        // screen is therefore reset even if checkout.cancel later fails.
                        c.job?.cancel(); c.setBusy(false); c.busy.value=false; c.statusText.value=""; c.detailText.value=""; c.note.value=""; c.checkoutUrl.value=""
                        val client = c.app.client; started = true; if (CoreServiceClient.sendEmptyRequest(client, "checkout.cancel", this) == u) return u
                        return outcome
                    } catch (ex: ApiException) { apiError = ex }
                    return outcome
                }

                4.toByte() -> {
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        result.throwOnFailure();
                        return outcome
                    }
                    // Branch 4 awaits fetchStatus, the same as branch 0.
                    result.throwOnFailure(); started = true; if (c.fetchStatus(this) == u) return u
                    return outcome
                }

                5.toByte() -> {
                    // Holds the link.start result. It comes from the direct return value when the
                    // call does not suspend, or from result on resume, and both paths meet at the
                    // parsing below.
                    var response: Any? = null
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        try { if(false)throw null as ApiException
                            result.throwOnFailure(); response = result.getOrNull() }
                        catch (ex: ApiException) { apiError = ex }
                    } else { result.throwOnFailure()
                        try { if(false)throw null as ApiException
                            // linkStatus is cleared before the request, so an earlier message does
                            // not remain while a new link is requested.
                            c.linkStatus.value=""; val client = c.app.client; started = true; response = CoreServiceClient.sendEmptyRequest(client, "link.start", this); if (response == u) return u }
                        catch (ex: ApiException) { apiError = ex }
                    }
                    if (apiError == null) {
                        try { if(false)throw null as ApiException
                            // A missing "code" or "deep_link" key becomes an empty string. The
                            // link is opened from deepLink just after it is stored, and
                            // telegramPending is set even when the link is empty.
                            val json = response as JSONObject; val key = ViewBindingUtils.optStringOrDefault("code", "", json); val link = ViewBindingUtils.optStringOrDefault("deep_link", "", json)
                            c.linkCode.value=key; c.deepLink.value=link; c.telegramPending.value=true; c.app.openLink(c.deepLink.value)
                            return outcome }
                        catch (ex: ApiException) { apiError = ex }
                    }
                    if (apiError != null) {
                        val localeState = LocaleHolder.state
                        // An ApiException caught here, from the request or from parsing, is shown
                        // through LocaleHolder.message with its code and its message, using an
                        // empty string when the message is null.
                        c.showError(LocaleHolder.message(apiError!!.code, apiError!!.message ?: ""))
                    }
                    return outcome
                }

                6.toByte() -> {
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        result.throwOnFailure();
                        return outcome
                    }
                    // Branch 6 awaits refreshProfile, and branch 7 below does the same with
                    // refreshPaymentMethods.
                    result.throwOnFailure(); started = true; if (c.refreshProfile(this) == u) return u
                    return outcome
                }

                7.toByte() -> {
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        result.throwOnFailure()
                        return outcome
                    }
                    result.throwOnFailure(); started = true; if (c.refreshPaymentMethods(this) == u) return u
                    return outcome
                }

                8.toByte() -> {
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        result.throwOnFailure()
                    } else { result.throwOnFailure()
                        // Branch 8 fetches the checkout only when the stored serverId differs from
                        // the app's current server id. If currentServer() returns null and
                        // serverId is not null, the two values also differ and the fetch runs.
                        val r = c.serverId
                        val i = c.app.currentServer()
                        if (r != i?.id) { started = true; if (c.fetchCheckout(this) == u) return u }
                    }
                    // This step is reached after the fetch completes, whether the fetch ran
                    // without suspending, was resumed or was skipped. A non-empty pendingLink() is
                    // then opened.
                    if (c.pendingLink().isNotEmpty()) { c.app.openLink(c.pendingLink()) }
                    return outcome
                }

                9.toByte() -> {
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        result.throwOnFailure(); return outcome
                    }
                    // Branches 9 and 10 differ only in mode, "new" here and "renew" below. Both
                    // set renewing before startSubscription reads the view model.
                    result.throwOnFailure(); c.renewing = true; c.mode.value="new"; started = true; if (c.startSubscription(this) == u) return u
                    return outcome
                }

                10.toByte() -> {
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        result.throwOnFailure(); return outcome
                    }
                    result.throwOnFailure(); c.renewing = true; c.mode.value="renew"; started = true; if (c.startSubscription(this) == u) return u
                    return outcome
                }

                11.toByte() -> {
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        result.throwOnFailure(); return outcome
                    }
                    // Branch 11 awaits reload with no further steps.
                    result.throwOnFailure(); started = true; if (c.reload(this) == u) return u
                    return outcome
                }

                12.toByte() -> {
                    var response: Any? = null
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        try { result.throwOnFailure(); response = result.getOrNull() }
                        catch (ex: ApiException) { apiError = ex }
                        catch (t: Throwable) { e = t; c.setPaying(false); throw e }
                    } else {
                        result.throwOnFailure()
                        // The amount is trimmed and parsed as an Int. " 50 " passes as 50, while
                        // "49", "", "5 0" or a null selectedMethod show the tg.topup.amount status
                        // and send no request.
                        val p = c.selectedMethod.value; val amount = c.amountText.value.trim().toIntOrNull()
                        if (p == null || amount == null || amount < 50) {
                            val localeState = LocaleHolder.state; c.setStatus(Strings.lookup("tg.topup.amount", LocaleHolder.current())); return outcome }
                        try {
                            if(false)throw null as ApiException
                            // setPaying(true) comes only after validation has passed. If the
                            // request suspends, paying stays true until the resume reaches the
                            // success path, the error path or the rethrowing catch, each of which
                            // clears it.
                            c.setPaying(true); val client = c.app.client; started = true; response = client.sendRequestWithParams("me.topup", arrayOf(
                                QueryParam("provider", p.code), QueryParam("amount_rub", amount)
                            ), this)
                            if (response == u) return u
                        } catch (ex: ApiException) { apiError = ex }
                        catch (t: Throwable) { e = t; c.setPaying(false); throw e }
                    }
                    if (apiError == null) {
                        try {
                            if(false)throw null as ApiException
                            val json = response as JSONObject; val url = ViewBindingUtils.optStringOrDefault("checkout_url", "", json)
                            // The checkout page is opened only when checkout_url is non-empty. The
                            // waiting status is shown either way.
                            if (url.isNotEmpty()) { c.checkoutUrl.value=url; UrlOpener.open(c.app.context, url) }
                            val localeState = LocaleHolder.state; c.setStatus(Strings.lookup("tg.topup.waiting", LocaleHolder.current())); c.setPaying(false)
                            // pollId is read before the old job is cancelled. A new
                            // CheckoutStatusPoller then runs in the app's viewModelScope, and busy
                            // stays true while it polls.
                            val paymentToUnpack = c.pollId.value
                            c.job?.cancel(); c.setBusy(true)
                            c.job = ClosableUtils.launch(ScopeExtensions.viewModelScope(c.app), null,
                                null, CheckoutStatusPoller(c, paymentToUnpack, null, 1.toByte()), 3)
                        } catch (ex: ApiException) { apiError = ex }
                        catch (t: Throwable) { e = t; c.setPaying(false); throw e }
                    }
                    if (apiError != null) {
                        try {
                            val localeState = LocaleHolder.state
                            c.setStatus(LocaleHolder.message(apiError!!.code, apiError!!.message ?: ""))
                        } catch (t: Throwable) { e = t; c.setPaying(false); throw e }
                    }
                    // This runs on both the success path and the ApiException path, so paying ends
                    // false even if the success path already cleared it.
                    c.setPaying(false)
                    return outcome
                }

                13.toByte() -> {
                    var response: Any? = null
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        try { if(false)throw null as ApiException
                            result.throwOnFailure(); response = result.getOrNull() }
                        catch (ex: ApiException) { apiError = ex }
                    } else { result.throwOnFailure()
                        try { if(false)throw null as ApiException
                            // Branch 13 logs out all sessions. An ApiException from the request or
                            // the parsing goes to apiError.
                            val client = c.app.client; started = true; response = CoreServiceClient.sendEmptyRequest(client, "me.logout_all", this); if (response == u) return u }
                        catch (ex: ApiException) { apiError = ex }
                    }
                    if (apiError == null) {
                        try { if(false)throw null as ApiException
                            val json = response as JSONObject?; val localeState = LocaleHolder.state
                            // If the response is null or has no "revoked" key, the count falls
                            // back to 0. For example, {"revoked":3} gives the tg.unlinked.all text
                            // followed by ": 3".
                            c.linkStatus.value = Strings.lookup("tg.unlinked.all", LocaleHolder.current())+": "+(json?.optLong("revoked", 0L)?:0L) }
                        catch (ex: ApiException) { apiError = ex }
                    }
                    if (apiError != null) {
                        val localeState = LocaleHolder.state
                        c.showError(LocaleHolder.message(apiError!!.code, apiError!!.message ?: ""))
                    }
                    // finish runs whether the request succeeded or failed. It comes after any
                    // error has been shown.
                    c.finish()
                    return outcome
                }

                else -> {
                    // The default branch logs out this session. An ApiException is caught and
                    // dropped, so finish and the tg.unlinked message follow whatever the server
                    // answered.
                    if (started) {
                        if (!started) { Errors.warn("call to 'resume' before 'invoke' with coroutine"); outcome = null; break }
                        try { if(false)throw null as ApiException
                            result.throwOnFailure(); }
                        catch (ex: ApiException) { apiError = ex }
                    } else { result.throwOnFailure()
                        try { if(false)throw null as ApiException
                            val client = c.app.client; started = true; if (CoreServiceClient.sendEmptyRequest(client, "me.logout", this) == u) return u }
                        catch (ex: ApiException) { apiError = ex }
                    }
                    c.finish(); val localeState = LocaleHolder.state; c.showError(Strings.lookup("tg.unlinked", LocaleHolder.current()))
                    return outcome
                }
            }
            return null
        }
        return null
    }
}
