/*
 * Base continuation for two-argument suspend lambdas. resumeWith is the only caller of
 * invokeSuspend here, and it passes a finished value or a thrown exception on to completion as one
 * Result. completion must be non-null before the first resumption, because both context and
 * resumeWith dereference it with !!.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin's SuspendLambda: invoke, create (completion first) and invokeSuspend, the state machine
 * that returns COROUTINE_SUSPENDED while it waits. A resumed step runs invokeSuspend again with the
 * boxed result and hands its end result to the completion.
 */
abstract class SuspendLambdaBase(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) :
    Continuation<Any?>, Function2<Any?, Any?, Any?> {
    abstract override fun invoke(p1: Any?, p2: Any?): Any?

    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            // A failure is unwrapped and rewrapped by ResultSupport.createFailure, so
            // invokeSuspend receives either the success value or that failure object as one Any?
            // argument.
            val value = invokeSuspend(result.fold({ it }, { ResultSupport.createFailure(it) }))
            // On suspension nothing is forwarded, and completion waits for a later resumeWith.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
