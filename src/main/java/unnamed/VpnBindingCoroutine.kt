package unnamed

import android.content.Context
import android.content.Intent
import braroro.vpn.app.vpn.BraroroVpnService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by two suspend lambdas, picked by [kind]:
 * 0 binds to the VPN service and waits for the binding result,
 * any other value enables or disables [RescheduleReceiver].
 */
class VpnBindingCoroutine(val appContext: Context, completion: Continuation<Any?>?, val kind: Byte) : SuspendLambdaBase(2, completion) {

    // Kind 0: whether the body has already started; other kinds: the enabled state to apply
    var flag: Boolean = false

    /**
     * Always builds a fresh instance through p and runs its first step with Unit. For non-zero
     * kinds the step result is dropped and Unit is returned.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                val scope = value as CoroutineScope
                return (create(completion as Continuation<Any?>, scope) as VpnBindingCoroutine).invokeSuspend(unit)
            }
            else -> return unit
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            // Kind 0 ignores the value, and the new instance starts with flag false, so its first
            // step performs the bind.
            0 -> return VpnBindingCoroutine(appContext, completion, (0).toByte())
            else -> return VpnBindingCoroutine(appContext, completion, kind)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                var outcome = result
                val resumed = flag
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(outcome)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(outcome)
                    // Set before anything can suspend, so resuming this instance takes the first
                    // branch and returns the delivered result instead of binding a second time.
                    flag = true
                    val continuation = OpenCancellableContinuation(1, intercepted())
                    continuation.initCancellable()
                    val connection = BindingConnection(appContext, continuation)
                    // Resume with false right away when the service cannot be bound
                    if (!appContext.bindService(Intent(appContext, BraroroVpnService::class.java)
                            .setAction("braroro.vpn.app.BIND"), connection, Context.BIND_AUTO_CREATE) &&
                        !continuation.isCompleted
                    ) {
                        continuation.resume(false)
                    }
                    // Registered after the bind attempt, with the same connection object that was
                    // passed to bindService.
                    continuation.invokeOnCancellation(UnbindOnCancel(appContext, connection, (9).toByte()))
                    // This value is the step result. A later resume returns the value handed to invokeSuspend,
                    // such as the false delivered above.
                    outcome = continuation.resultOrSuspended()
                }
                return outcome
            }
            else -> return Unit
        }
    }
}
