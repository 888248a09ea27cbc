/*
 * Gathers static helpers. launch forwards all five arguments to ClosableUtils.launch and returns
 * its Job. withContext casts an untyped block and suspends until that block finishes in the given
 * context. Three date helpers parse epoch seconds and zero-pad numbers.
 */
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

    // The date helpers of ViewBindingUtils that share this lowered name.

    /** Epoch seconds from a number of seconds or an ISO-8601 instant; null when it does not parse. */
    @JvmStatic
    fun parseEpochSeconds(value: String?): Long? {
        // Null, empty or whitespace-only text gives null before any parsing is tried.
        if (value.isNullOrBlank()) return null
        // A plain integer is taken as seconds: " 42 " gives 42 and "-5" gives -5.
        value.trim().toLongOrNull()?.let { return it }
        return try {
            // Otherwise the trimmed text must carry an offset such as Z or +02:00; text without an
            // offset fails to parse and gives null.
            java.time.OffsetDateTime.parse(value.trim()).toEpochSecond()
        } catch (e: java.time.format.DateTimeParseException) {
            null
        }
    }

    /**
     * 7 gives "07", while 123 is kept whole.
     */
    @JvmStatic
    fun pad2(value: Int): String = value.toString().padStart(2, '0')

    /**
     * 99 gives "0099", and a five-digit value stays as it is.
     */
    @JvmStatic
    fun padYear(value: Int): String = value.toString().padStart(4, '0')
}
