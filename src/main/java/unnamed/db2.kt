package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin's SuspendLambda under the lowered names: g is invoke, p is create (completion first) and
 * s is invokeSuspend, the state machine that returns COROUTINE_SUSPENDED while it waits. A resumed
 * step runs s again with the boxed result and hands its end result to the completion.
 */
abstract class db2(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) :
    Continuation<Any?>, Function2<Any?, Any?, Any?>, ck0 {
    abstract override fun g(first: Any?, second: Any?): Any?

    abstract fun p(completion: cz?, value: Any?): cz

    abstract fun s(result: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, p2)

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = s(result.fold({ it }, { ResultSupport.createFailure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
