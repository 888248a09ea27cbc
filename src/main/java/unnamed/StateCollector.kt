/*
 * A collector whose three fields are read differently for each mode. Mode 0 writes a boolean into
 * a MutableState from a transition's states. Mode 1 is the drop-while step RetryFlow builds with a
 * shared BooleanRef. Mode 2 emits a database query result. Other modes pass each value to
 * withContextUndispatched.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val target: Any?,
    private val source: Any?,
    private val action: Any?,
    private val mode: Byte,
) : FlowCollector<Any?> {

    // Forwards values to the downstream collector inside the given context without dispatching.
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        threadContextElements(emitContext),
        emitter(downstream),
        3,
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val transition = source as Transition<Any?>
                (target as MutableState<Boolean>).value =
                    if (value as Boolean) (action as State<(Any?, Any?) -> Boolean>).value(transition.currentState, transition.targetState) else false
            }
            1 -> {
                // Values are dropped until the predicate first rejects one; from then on all pass through.
                val passed = target as Ref.BooleanRef
                // The flag sits in the BooleanRef, so it persists across emits. For example,
                // values 1, 2, 5, 3 with predicate x < 3 emit only 5 and 3.
                if (passed.element) {
                    (source as FlowCollector<Any?>).emit(value)
                } else if (!(action as suspend (Any?) -> Boolean)(value)) {
                    passed.element = true
                    (source as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                val downstream = target as FlowCollector<Any?>
                downstream.emit(runQuery(source as Database, true, action as QueryBlock))
            }
            else -> withContextUndispatched(target as CoroutineContext, value, source, action as suspend (Any?) -> Unit)
        }
    }
}

private fun emitter(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
