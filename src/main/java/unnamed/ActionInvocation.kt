/*
 * Bundles up to four captured values with a byte selector so that one suspend invoke can run one
 * of ten unrelated actions, chosen by stateIndex. Each branch casts the fields and the argument p1
 * to the types it needs. A caller must pair each index with values of those types, or the cast
 * throws ClassCastException. Indices 0 and 5 to 8 ignore receiver. Any index above 8 falls to the
 * last branch.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.work.impl.workers.ConstraintTrackingWorker
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext

class ActionInvocation(
    private var receiver: Any?,
    private var thirdArg: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    // selects which of the blocks below this instance runs
    private val stateIndex: Byte,
) {
    /**
     * Leaves receiver null, which suits only branches that never read it: 0 and 5 to 8.
     */
    constructor(thirdArg: Any?, firstArg: Any?, secondArg: Any?, stateIndex: Byte) :
        this(null, thirdArg, firstArg, secondArg, stateIndex)

    /**
     * Fixes index 5, putting the holder in firstArg and the source in secondArg, as the
     * step-forwarding branch expects.
     */
    constructor(stateRef: ValueHolder, source: StepSource) :
        this(null, null, stateRef, source, 5.toByte())

    suspend operator fun invoke(p1: Any?): Any? {
        return when (stateIndex) {
            0.toByte() -> {
                val f = p1 as FieldReference
                CoroutineHelpers.runScoped(
                    ScopedAction(
                        f,
                        thirdArg as (Any?) -> Unit,
                        firstArg as ActionModel,
                        secondArg as ActionOptions,
                        null,
                        0.toByte(),
                    ),
                )
            }

            1.toByte() -> {
                val target = receiver
                val call = thirdArg as FunctionCall
                // Returns early when the target already equals the current value, so neither the
                // update nor the listener runs.
                if (target == call.targetState.value) {
                    return Unit
                }
                FunctionCall.update(call, target, (firstArg as MutableValueState).value as UpdateSpec)
                // The listener is read from its state at call time, so the latest callback is
                // used, and a null listener is skipped.
                val listener = (secondArg as MutableValueState).value as ((Any?) -> Unit)?
                listener?.invoke(call.currentValue())
                Unit
            }

            2.toByte() -> {
                val handler = receiver as ScrollCaptureHandler
                val session = thirdArg as ScrollCaptureSession
                val rect = firstArg as Rect
                // The Android Rect is rebuilt from its four edges as a PixelRect, and the captured
                // result is converted back before it reaches the consumer.
                val captured = handler.captureImage(
                    session,
                    PixelRect(rect.left, rect.top, rect.right, rect.bottom),
                )
                (secondArg as Consumer<Any?>).accept(RectConversions.toAndroidRect(captured))
                Unit
            }

            3.toByte() -> {
                val listener = receiver as ProcessListener
                val spec = thirdArg as WorkSpecification
                // Suspends until a stop reason is known and stores it before cancelling the
                // future, so code that reacts to the cancellation sees the reason already set.
                val stopReason = ConstraintWaiter.awaitStopReason(listener, spec)
                (firstArg as AtomicInteger).set(stopReason)
                (secondArg as CancellableFuture).cancel(true)
                Unit
            }

            4.toByte() -> {
                val worker = receiver as ConstraintTrackingWorker
                worker.d(thirdArg as DelegateWorker, firstArg as ProcessListener, secondArg as WorkSpecification)
            }

            5.toByte() -> {
                val stateRef = firstArg as ValueHolder
                val callback = p1 as (Any?) -> Unit
                // forwards updates until a finished or aborted step arrives
                while (true) {
                    val current = stateRef.value
                    if (current is StepFinished || current is StepAborted) {
                        break
                    }
                    if (current is StepUpdate) {
                        callback(current)
                    }
                    // The next value from the source's channel becomes the state and is checked on
                    // the following pass.
                    stateRef.value = (secondArg as StepSource).channel?.receive()
                }
                Unit
            }

            6.toByte() -> {
                val shared = firstArg as SharedStateFlow
                // Ordinal 0 starts collecting upstream into the shared flow, 1 does nothing and 2
                // resets it to the initial value.
                when ((p1 as ShareCommand).ordinal) {
                    0 -> (thirdArg as UpstreamFlow).collectTo(shared)
                    1 -> {}
                    2 -> {
                        val initial: Any? = secondArg
                        // The NO_VALUE marker means there is no initial value to reset to, so the
                        // reset is refused.
                        if (initial === FlowSymbols.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        shared.updateState(null, initial)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            7.toByte() -> {
                // Pauses 80 ms, so the toggle is read after the delay rather than when the action
                // was created.
                Timing.delayMillis(80L)
                val toggle = thirdArg as ToggleState
                val enabledAction = firstArg as PendingAction
                val disabledAction = secondArg as PendingAction
                try {
                    if (toggle.isEnabled()) {
                        PendingAction.run(enabledAction)
                    } else {
                        PendingAction.run(disabledAction)
                    }
                } catch (e: Throwable) {
                    // failures of the pending action are ignored
                }
                Unit
            }

            8.toByte() -> {
                val host = thirdArg as PointerHost
                val scope = p1 as TaskScope
                val handle = PointerHandle(host)
                val block = GestureBlock(scope, handle, firstArg as GestureCallback, secondArg as GestureConfig, null)
                GestureRunner.runOn(host, block)
                Unit
            }

            else -> {
                val registration = secondArg as Registration
                val owner = firstArg as RegistryOwner
                val state = thirdArg as RunnerState
                // The record may be absent, and the scope's handle is attached only when it
                // exists.
                val record = (receiver as ValueHolder).value as RunnerRecord?
                if (record != null) {
                    record.handle = CoroutineHelpers.handleOf(state.scope)
                }
                try {
                    val body = RunnerBody(state, null)
                    val clock = ClockSupport.clockOf(coroutineContext)
                    ContextRunner.runIn(state.dispatchContext, ScopedAction(state, body, clock, null, 3.toByte()))
                } finally {
                    // Unregistering in finally runs whether the body completes, throws or is
                    // cancelled.
                    owner.registry().unregister(registration)
                }
                Unit
            }
        }
    }
}
