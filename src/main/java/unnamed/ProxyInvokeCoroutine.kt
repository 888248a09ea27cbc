/*
 * Holds the bodies of two suspend lambdas in one class, and the constructor used fixes kind: the
 * four-argument one gives 0 and the three-argument one gives 1. invoke makes a fresh copy through
 * create and runs its invokeSuspend, and create keeps kind, owner and collector. Kind 0 passes
 * collector and value to f on owner.U. Kind 1 builds an up block from a new as1, the scope, owner
 * and collector, and hands it to a on owner.T. Either way the step returns COROUTINE_SUSPENDED
 * when the inner call suspends and Unit otherwise.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by two suspend lambdas, picked by [kind]:
 * 0 runs the owner's transform for one value, 1 collects the owner's flow.
 */
class ProxyInvokeCoroutine : SuspendLambdaBase {

    /**
     * Set right before the call that may suspend. Once it is true, invokeSuspend takes the resume
     * branch and only rethrows a failed result.
     */
    var started: Boolean = false
    val kind: Byte
    val owner: vp
    val collector: gf0
    /**
     * For kind 0 this is the argument handed to the transform. For kind 1 it is the CoroutineScope
     * receiver, which create stores here.
     */
    var value: Any?

    constructor(owner: vp, collector: gf0, value: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        this.owner = owner
        this.collector = collector
        this.value = value
    }

    constructor(owner: vp, collector: gf0, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        this.owner = owner
        this.collector = collector
        value = null
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        val scope = value as CoroutineScope
        val continuation = completion as Continuation<Any?>
        when (kind.toInt()) {
            0 -> return (create(continuation, scope) as ProxyInvokeCoroutine).invokeSuspend(unit)
            else -> return (create(continuation, scope) as ProxyInvokeCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            // Kind 0 ignores the receiver and carries the current value into the copy.
            0 -> return ProxyInvokeCoroutine(owner, collector, this.value, completion)
            else -> {
                val coroutine = ProxyInvokeCoroutine(owner, collector, completion)
                coroutine.value = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val transform = owner.U
                    val current = value
                    started = true
                    if (transform.f(collector, current, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val scope = value as CoroutineScope
                    val previous = as1()
                    // owner is declared as vp but assigned to a qp, so vp is a subtype of qp; T is
                    // read through that type.
                    val operator: qp = owner
                    val flow = operator.T
                    val block = up(previous, scope, operator, collector, (0).toByte())
                    started = true
                    if (flow.a(block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
