/*
 * Sends one "pair.cancel" request as a two-argument suspend lambda. invoke makes a fresh copy
 * through create and runs its invokeSuspend. The first run calls ApiClient.call on the client of
 * the target's host, with this as the continuation, and suspends if that call does. Only
 * ApiException is caught, on both paths, and the step then ends with Unit; any other failure
 * propagates.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * The TV pairing's cancel (kind 9) as a lowered suspend lambda: "pair.cancel" for the pairing
 * model in [target], a failed request ignored.
 */
class WorkerTaskCoroutine : SuspendLambdaBase {

    var started: Boolean = false
    val kind: Byte
    var target: Any?

    constructor(target: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        val scope = value as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return (create(continuation, scope) as WorkerTaskCoroutine).invokeSuspend(unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Always builds kind 9 and drops the receiver. A target that is not a DiagnosticsViewModel
        // fails here with ClassCastException.
        return WorkerTaskCoroutine(target as DiagnosticsViewModel, completion, (9).toByte())
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        if (resumed) {
            if (resumed) {
                try {
                    ResultSupport.throwOnFailure(result)
                } catch (ignored: ApiException) {
                    // A failed cancel request is ignored
                }
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            // This check sits outside the try, so a failed result on the first run is not
            // swallowed.
            ResultSupport.throwOnFailure(result)
            try {
                val client = (target as DiagnosticsViewModel).host.client
                started = true
                if (ApiClient.call(client, "pair.cancel", this) === suspended) {
                    outcome = suspended
                }
            } catch (ignored: ApiException) {
                // A failed cancel request is ignored
            }
        }
        return outcome
    }
}
