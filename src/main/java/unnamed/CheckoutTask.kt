/*
 * Two suspend lambdas run the renewal checkout through renewKeyInternal. CheckoutTask first sets
 * mode to "renew", so isRenewal becomes true, while SubscriptionRenewal only sets the renewing
 * flag; both return Unit.
 */
package unnamed

/** The "pay in browser" button of a renewal: the purchase flow (CheckoutSuspendLambda kind 1) for the renewal. */
class CheckoutTask(private val viewModel: CheckoutViewModel, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        viewModel.mode.value = "renew"
        viewModel.renewKeyInternal()
        return Unit
    }
}

/** The renewal the dialog confirms: the same purchase flow. */
class SubscriptionRenewal(private val viewModel: CheckoutViewModel, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        viewModel.renewing = true
        viewModel.renewKeyInternal()
        return Unit
    }
}
