/*
 * runOrNull runs block under a limit of millis and yields null once the limit passes before block
 * finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** kotlinx's withTimeoutOrNull. */
object TimeoutHelper {
    suspend fun <T> runOrNull(millis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(millis, block)
}
