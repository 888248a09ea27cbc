/*
 * Emits the first candidate not equal to Equality.NONE, or Equality.NONE when none exists.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FirstMismatchCoroutine {
    suspend operator fun invoke(collector: FlowCollector<Any?>, candidates: Array<Any?>) {
        val result = candidates.firstOrNull { it != Equality.NONE } ?: Equality.NONE
        collector.emit(result)
    }
}
