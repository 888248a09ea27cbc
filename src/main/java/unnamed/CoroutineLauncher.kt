package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** kotlinx's launch and withContext as the lowered code calls them. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Any?, block: Any?, mask: Int): Job =
        ClosableUtils.launch(scope, context, start, block, mask)

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> withContext(context: CoroutineContext, block: Any?): T =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)
}
