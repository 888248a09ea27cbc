// Out of the build: the library bodies (WorkManager, Flow collection, Compose animation, frame loop, text field cut) that were
// merged into WorkerTaskCoroutine.kt with the app's pairing cancel (kind 9, which stays there). No job of the app reaches them; they are kept here unchanged.
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by several suspend lambdas; [kind] picks the body
 * and [target] holds the object that body works on.
 */
class WorkerTaskCoroutine : SuspendLambdaBase {

    /**
     * False on every new instance. Each kind sets it right before its first call that may suspend,
     * so a resumed step takes the first branch.
     */
    var started: Boolean = false
    /**
     * Fixed at construction. create copies it into each new instance, except that any value create
     * does not list produces an instance of kind 15.
     */
    val kind: Byte
    /**
     * Holds the object the body works on. For kind 8 it holds the receiver scope instead, which is
     * written again before each suspension so a resume can read it back.
     */
    var target: Any?

    constructor(target: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        // Arity 2 is passed to the base for every kind, matching invoke's two arguments, the scope
        // and the continuation.
        this.kind = kind
        this.target = target
    }

    /**
     * Used only by create for kind 8. started stays false, so the first invokeSuspend call takes
     * the start path.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        // Kind 8 starts with no target. p stores the receiver scope in it.
        kind = 8
        target = null
    }

    /**
     * Each call builds a fresh instance through create and runs its first step there. This
     * instance acts only as a template, and its own started flag is never changed by invoke.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        val scope = value as CoroutineScope
        // These casts throw ClassCastException if the caller passes anything other than a
        // CoroutineScope and a Continuation.
        val continuation = completion as Continuation<Any?>
        // The scope is always passed on, but only kind 8 keeps it. Every other kind reuses this
        // instance's target.
        return (create(continuation, scope) as WorkerTaskCoroutine).invokeSuspend(unit)
    }

    /**
     * Returns a new instance of the same kind with started false, so repeated invocations never
     * share resume state. Each cast checks the target's type here, so a mismatched target fails
     * before any body runs.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> return WorkerTaskCoroutine(target as ConstraintTrackingWorker, completion, (0).toByte())
            1 -> return WorkerTaskCoroutine(target as g40, completion, (1).toByte())
            2 -> return WorkerTaskCoroutine(target as s20, completion, (2).toByte())
            3 -> return WorkerTaskCoroutine(target as mf0, completion, (3).toByte())
            4 -> return WorkerTaskCoroutine(target as gh0, completion, (4).toByte())
            5 -> return WorkerTaskCoroutine(target as iu0, completion, (5).toByte())
            6 -> return WorkerTaskCoroutine(target as py0, completion, (6).toByte())
            7 -> return WorkerTaskCoroutine(target as q81, completion, (7).toByte())
            8 -> {
                // Arity 2 matches the other constructor, so all kinds are two-argument lambdas.
                val coroutine = WorkerTaskCoroutine(2, completion)
                // value is the scope from invoke. Only this branch keeps it, as the new instance's
                // target.
                coroutine.target = value
                return coroutine
            }
            10 -> return WorkerTaskCoroutine(target as jt, completion, (10).toByte())
            11 -> return WorkerTaskCoroutine(target as m10, completion, (11).toByte())
            12 -> return WorkerTaskCoroutine(target as hf2, completion, (12).toByte())
            // For kind 13 the target is a one-argument function, which the body later calls with
            // the continuation as its argument.
            13 -> return WorkerTaskCoroutine(target as Function1<Any?, Any?>, completion, (13).toByte())
            14 -> return WorkerTaskCoroutine(target as ph2, completion, (14).toByte())
            else -> return WorkerTaskCoroutine(target as jk2, completion, (15).toByte())
        }
    }

    /**
     * Entered once through invoke to start, then again each time a suspended callee resumes this
     * continuation with its result. The started flag separates those two entries: false runs the
     * start path, and true only checks the delivered result. Every kind except 8 has exactly one
     * call that may suspend, so after a resume nothing is left but to return.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Unit is the result for kinds that return no value, unless the step suspends.
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val resumed = started
                val value: Any?
                if (resumed) {
                    if (resumed) {
                        // A failed result delivered on resume is rethrown here, so the callee's
                        // exception reaches whoever awaits this coroutine.
                        ResultSupport.throwOnFailure(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    // On the start path the result is the Unit passed by invoke, so this check
                    // passes unless a failure was passed in directly.
                    ResultSupport.throwOnFailure(result)
                    val worker = target as ConstraintTrackingWorker
                    started = true
                    // Kinds 0, 1, 7 and 10 return the callee's result as is, whether it is a value
                    // or the suspension marker. On resume they return the delivered result.
                    value = worker.e(this)
                }
                return value
            }
            1 -> {
                val resumed = started
                val value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val deferred: yu0 = target as g40
                    started = true
                    value = deferred.A(this)
                }
                return value
            }
            2 -> {
                val source = target as s20
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val first = yr1()
                    val second = yr1()
                    val third = yr1()
                    // The flow comes from source.e0.a() and is collected with block, which also
                    // receives the three holders and source.
                    val flow = source.e0.a()
                    // Three fresh yr1 holders per run, so separate runs share no state.
                    val block = up(first, second, third, source, (2).toByte())
                    started = true
                    // The identity comparison with the suspension marker separates a pending
                    // collection from one that finished at once. In the second case Unit is
                    // returned.
                    if (flow.a(block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val flow = target as mf0
                    started = true
                    // The flow is collected with hd1.Q as the collector.
                    if (flow.a(hd1.Q, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val source = target as gh0
                    started = true
                    // m2.e receives the target, a null second argument and this continuation. Only
                    // the suspension marker is passed back; any other return becomes Unit.
                    if (m2.e(source, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val source = target as iu0
                    started = true
                    // The call's own return value is dropped unless it is the suspension marker.
                    if (source.a(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The value animated is the S field of the py0 target, cast to za.
                    val animatable = (target as py0).S as za
                    val spec = yt0.e0(0.0f, 400.0f, 0.5f, 1)
                    started = true
                    // Animates towards 0.0f with the spec built just above.
                    if (jy0.h(animatable, 0.0f, spec, true, null, this, 8) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                val resumed = started
                val value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val source = (target as q81).g
                    started = true
                    // The block and its result pass through n41.p unchanged. This step returns
                    // whatever that call returns.
                    value = n41.p(m(source, null, (25).toByte()), this)
                }
                return value
            }
            8 -> {
                val resumed = started
                val scope: CoroutineScope
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = target as CoroutineScope
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // On both the first step and a resume, the scope comes from target, which is
                    // written again before every suspension.
                    scope = target as CoroutineScope
                }
                // Keep waiting for frames while the scope is active
                while (yt0.I(scope.m())) {
                    // A new o41 is built for every frame, so no frame object is reused across
                    // iterations.
                    val frame = o41((6).toByte())
                    // target and started must be set before the call that may suspend, because the
                    // resume re-enters invokeSuspend and reads both.
                    target = scope
                    started = true
                    // The frame request goes through the element that b01.l finds in this
                    // coroutine's context.
                    val coroutineContext = this.R
                    if (b01.l(coroutineContext).a(frame, this) === suspended) {
                        outcome = suspended
                        // The loop only continues when the frame call returns without suspending.
                        // Unit is returned only once the scope check fails.
                        break
                    }
                }
                return outcome
            }
            10 -> {
                val resumed = started
                val value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val deferred: yu0 = target as jt
                    started = true
                    value = deferred.A(this)
                }
                return value
            }
            11 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val source = target as m10
                    started = true
                    // As in kind 7, n41.p runs a block built from the target, here fz with kind 1.
                    // Unlike kind 7, this step keeps only the suspension marker and otherwise
                    // returns Unit.
                    if (n41.p(fz(source, null, (1).toByte()), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            12 -> {
                val manager = target as hf2
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // Stays null unless the cut branch runs, which is how the clipboard step below
                    // knows whether anything was removed.
                    var cutText: kb? = null
                    // Text is removed only when lg2.c is false for the current range and
                    // manager.h() is true. Otherwise nothing is cut or copied.
                    if (!lg2.c(manager.l().b) && manager.h()) {
                        cutText = gz0.o(manager.l())
                        val before = gz0.q(manager.l(), manager.l().a.R.length)
                        val after = gz0.p(manager.l(), manager.l().a.R.length)
                        val builder = ib(before)
                        builder.a(after)
                        // remaining is before with after appended through the ib builder, both
                        // taken with the full text length as their limit.
                        val remaining = builder.b()
                        val cursor = lg2.f(manager.l().b)
                        // The remaining text is stored with a collapsed range at lg2.f of the old
                        // range.
                        val newValue = hf2.b(remaining, b01.b(cursor, cursor))
                        // The new value is written through manager.c.k, then manager.r gets
                        // wm0.None and manager.a.e is set to true. All three run only when text
                        // was cut.
                        manager.c.k(newValue)
                        manager.r(wm0.None)
                        manager.a.e = true
                    }
                    // If clipboard is null, the text is already removed but nothing is copied.
                    if (cutText != null) {
                        val clipboard = manager.g
                        if (clipboard != null) {
                            val entry = as2.N(cutText)
                            // Kind 12 never suspends. The clipboard write is not awaited, and the
                            // step returns Unit.
                            started = true
                            (clipboard as g4).a(entry)
                        }
                    }
                }
                return outcome
            }
            13 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val source = target as Function1<Any?, Any?>
                    started = true
                    // The function receives this continuation, so it may suspend and later resume
                    // this coroutine.
                    if (source.invoke(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            14 -> {
                val source = target as ph2
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val flag = yr1()
                    val flow = source.e0.a()
                    // A fresh yr1 per run is shared only by this block and source.
                    val block = of0(flag, source, (7).toByte())
                    started = true
                    if (flow.a(block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // Reached by kind 15 and by any other kind value not handled above. The target is
                // cast to jk2, and its g call gets this continuation.
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultSupport.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    val source = target as jk2
                    started = true
                    if (source.g(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
