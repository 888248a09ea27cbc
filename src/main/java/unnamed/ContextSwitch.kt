/*
 * Suspends the caller while block runs in the given context merged into the caller's, then returns
 * block's result; an exception from block reaches the caller.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** kotlinx's withContext. */
object ContextSwitch {
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
