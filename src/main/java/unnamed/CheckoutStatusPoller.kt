/*
 * Polls in the background until an order's subscription becomes available or an account balance
 * changes, run as a suspend function value whose kind byte picks the loop. Both loops wait 5
 * seconds per attempt and give up after 120 attempts. Both call finishPolling(false) in a finally
 * block, so the view model's polling state is reset on success, timeout, cancellation or an
 * uncaught error.
 */
package unnamed

import kotlinx.coroutines.delay
import org.json.JSONObject

internal class CheckoutStatusPoller(
    private val viewModel: CheckoutViewModel,
    private val orderId: String,
    completion: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    // kind 1 waits for a top-up (orderId is then the balance it started from), any other for an order.
    override suspend fun invoke(p1: Any?): Any? {
        if (kind == 1.toByte()) pollTopUp() else pollSubscription()
        return Unit
    }

    suspend fun pollSubscription() {
        var attempts = 0
        try {
            // The active flag is read before each wait, so clearing it stops polling at the next
            // check, after the current delay and request finish.
            while (attempts < 120) {
                if (!viewModel.isPollingActive) break
                delay(5000L)
                attempts++
                try {
                    val response = viewModel.app.client.sendRequest(
                        method = "checkout.status",
                        params = arrayOf(QueryParam("order_id", orderId)),
                    )
                    val subUrl = optStringOrDefault("subscription_url", "", response as JSONObject)
                    // An empty URL means the subscription is not ready yet; a non-empty one is
                    // opened and the loop ends.
                    if (subUrl.isNotEmpty()) {
                        viewModel.openSubscription(subUrl, "")
                        viewModel.setSubscriptionActive(true)
                        break
                    }
                } catch (e: ApiException) {
                    // a failed status request is retried on the next attempt
                }
            }
        } finally {
            viewModel.finishPolling(false)
        }
    }

    suspend fun pollTopUp() {
        var attempts = 0
        try {
            while (true) {
                delay(5000L)
                viewModel.refreshBalance()
                // Any change from the starting balance counts as a completed top-up. Only
                // unchanged polls advance the attempt count, so 120 unchanged polls clear the
                // pending top-up.
                if (viewModel.balanceText.value != orderId) {
                    viewModel.showTopUpDone(Strings.lookup("tg.topup.done", LocaleHolder.current()))
                    viewModel.setStatus("")
                    viewModel.app.showMessage(true, "${Strings.lookup("tg.topup.done", LocaleHolder.current())} · ${Strings.lookup("tg.balance", LocaleHolder.current())}: ${viewModel.balanceText.value}")
                    break
                }
                if (++attempts >= 120) {
                    viewModel.pendingTopUp.value = ""
                    break
                }
            }
        } finally {
            viewModel.finishPolling(false)
        }
    }
}
