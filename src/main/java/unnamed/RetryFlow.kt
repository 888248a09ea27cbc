/*
 * Collects an upstream flow in one of several ways selected by kind, casting argument to whatever
 * that kind needs. Kind 0 collects upstream again after failures the predicate accepts. Kind 1
 * wraps the collector in a StateCollector with a fresh flag. Other kinds wrap it in a
 * ForwardingCollector.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class RetryFlow<T>(
    private val upstream: Flow<T>,
    private val argument: Any?,
    private val kind: Byte,
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind.toInt()) {
            0 -> {
                // Collects the upstream again as long as the predicate accepts the failure and attempt number.
                var attempts = 0L
                var retry: Boolean
                do {
                    retry = false
                    val cause = upstream.catchImpl(collector)
                    if (cause != null) {
                        val predicate = argument as suspend FlowCollector<T>.(Throwable, Long) -> Boolean
                        // The first failure is checked with attempts 0 and the next with 1. A
                        // rejected failure is rethrown and ends collection.
                        if (predicate(collector, cause, attempts)) {
                            retry = true
                            attempts++
                        } else {
                            throw cause
                        }
                    }
                } while (retry)
            }
            1 -> upstream.collect(StateCollector(Ref.BooleanRef(), collector, argument, 1))
            2 -> upstream.collect(ForwardingCollector(collector, argument, 2))
            else -> upstream.collect(ForwardingCollector(collector, argument, 4))
        }
    }
}
