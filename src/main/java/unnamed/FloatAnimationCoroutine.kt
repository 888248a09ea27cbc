package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that animates towards [targetValue] with [spec],
 * reporting progress through [valueRef] and the receiver scope.
 */
class FloatAnimationCoroutine(val targetValue: Float, val spec: ya, val valueRef: xr1, completion: cz?) :
    db2(2, completion), ck0 {

    var started: Boolean = false

    /**
     * Holds the receiver passed to p. It must be a wx1 when the first step runs.
     */
    var scope: Any? = null

    override fun g(value: Any?, completion: Any?): Any? {
        val receiver = value as wx1
        return (p(completion as cz, receiver) as FloatAnimationCoroutine).s(Unit)
    }

    override fun p(completion: cz?, value: Any?): cz {
        val coroutine = FloatAnimationCoroutine(targetValue, spec, valueRef, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun s(result: Any?): Any? {
        val resumed = started
        if (resumed) {
            if (!resumed) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val receiver = scope as wx1
            // The block gets valueRef and the receiver, so progress reaches both.
            val block = n5(valueRef, receiver, (21).toByte())
            // Set before calling f, so a resume lands in the first branch and returns Unit.
            started = true
            val outcome = jy0.f(targetValue, spec, block, this, 4)
            val suspended = COROUTINE_SUSPENDED
            // Any result other than the suspension marker is dropped, and the step returns Unit.
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
