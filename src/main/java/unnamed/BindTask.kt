/*
 * Suspends until the client's connected flow yields its first true value, then returns the service
 * the client holds at that moment.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Waits until the client is bound and returns its service. */
class BindTask(private val client: CoreServiceClient, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        client.connected.first { it }
        return client.service
    }
}
