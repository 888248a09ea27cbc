/*
 * Waits for delayMillis in a coroutine and then registers a SignalListener as a cancellation
 * handler on notifier.pending, with stateId marking which wait has finished. stateId 0 runs both
 * waits, 1 resumes after the first, and 2 resumes after the second. Any other value logs a warning
 * and returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedNotifyContinuation(
    private val delayMillis: Long,
    private val notifier: CallbackHolder,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Set before each delay so that a resume enters the right branch. If the first wait suspends,
     * the resume arrives with stateId 1 and goes straight to the 8 ms wait.
     */
    private var stateId: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val t = p1 as CoroutineScope
        val cont = p2 as Continuation<*>
        // create gives a fresh instance whose stateId is 0, so each invoke starts from the first
        // wait.
        val created = create(t, cont)
        return (created as DelayedNotifyContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedNotifyContinuation(delayMillis, notifier, completion)

    // Waits delayMillis in two steps (all but the last 8 ms, then 8 ms) before signalling the pending handle.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val s = stateId
        val l = delayMillis
        val u = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (s) {
            0.toByte() -> { result.throwOnFailure()
                // With delayMillis 100 this waits 92 ms and then 8 ms. If delayMillis is below 8,
                // d is zero or negative and kotlinx delay returns at once, leaving only the 8 ms
                // wait.
                val d = l - 8L; stateId = 1.toByte()
                if (suspend { delay(d) }.startCoroutineUninterceptedOrReturn(this) == u) return u
                stateId = 2.toByte()
                if (suspend { delay(8L) }.startCoroutineUninterceptedOrReturn(this) == u) return u
                val pending = notifier.pending
                // The listener is built from pm1(delayMillis). Nothing is registered when
                // notifier.pending is null, and the coroutine ends with Unit either way.
                val elapsed = pm1(l); pending?.invokeOnCancellation(SignalListener(elapsed)); kotlin.Unit }
            1.toByte() -> { result.throwOnFailure()
                stateId = 2.toByte()
                if (suspend { delay(8L) }.startCoroutineUninterceptedOrReturn(this) == u) return u
                val pending = notifier.pending
                val elapsed = pm1(l); pending?.invokeOnCancellation(SignalListener(elapsed)); kotlin.Unit }
            2.toByte() -> { result.throwOnFailure()
                val pending = notifier.pending
                val elapsed = pm1(l); pending?.invokeOnCancellation(SignalListener(elapsed)); kotlin.Unit }
            else -> { Errors.warn("call to 'resume' before 'invoke' with coroutine"); null }
        }
    }
}
