/*
 * Offers two blocking entry points. Each calls invokeSuspend directly with Unit and casts what it
 * returns: a zip File built from files, or the Android check rows.
 */
package unnamed

import android.content.Context
import java.io.File
import org.json.JSONObject

/** The diagnostics report as a zip (MultiActionCoroutine kind 2, which does not suspend). */
object DiagnosticsArchive {
    /**
     * The cast to File holds only while this body returns its value without suspending; a
     * suspension marker in its place would fail the cast.
     */
    @JvmStatic
    fun zipToFile(context: Context, files: Map<String, String>): File =
        MultiActionCoroutine(context, files, null, 2).invokeSuspend(kotlin.Unit) as File
}

/** The Android section of the diagnostics screen (DiagnosticsCollector kind 0); it does not suspend. */
@Suppress("UNCHECKED_CAST")
fun collectAndroidChecks(status: JSONObject?, context: Context): List<Any> =
    DiagnosticsCollector(FlagFormatter.INSTANCE, status, context, null, 0).invokeSuspend(kotlin.Unit) as List<Any>
