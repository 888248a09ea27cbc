/*
 * Runs a float animation as a two-argument suspend lambda. invoke casts the receiver to wx1, makes
 * a fresh copy through create that stores it in scope, and runs invokeSuspend on that copy. The
 * first run wraps valueRef and the receiver in an n5 block and passes targetValue, spec, the block
 * and this continuation to jy0.f. If that call suspends, so does this coroutine; a later resume
 * only rethrows a failed result before returning Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that animates towards [targetValue] with [spec],
 * reporting progress through [valueRef] and the receiver scope.
 */
class FloatAnimationCoroutine(val targetValue: Float, val spec: ya, val valueRef: xr1, completion: Continuation<Any?>?) :
    SuspendLambdaBase(2, completion) {

    var started: Boolean = false

    var scope: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val receiver = value as wx1
        return (create(completion as Continuation<Any?>, receiver) as FloatAnimationCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val coroutine = FloatAnimationCoroutine(targetValue, spec, valueRef, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = started
        if (resumed) {
            if (!resumed) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val receiver = scope as wx1
            val block = n5(valueRef, receiver, (21).toByte())
            // Set before the call so that a resume takes the first branch instead of starting the
            // animation again.
            started = true
            val outcome = jy0.f(targetValue, spec, block, this, 4)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
