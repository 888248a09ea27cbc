/*
 * Pairs a server with a Compose state that starts null. applyDiagnostics replaces the whole
 * answer, so anything reading diagnostics recomposes when a new result arrives.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.json.JSONObject

/** One server in the diagnostics list with the last diag.run result for it. */
class ServerDiagnosticItem(@JvmField val server: ServerEntry) {
    @JvmField val diagnostics: MutableState<JSONObject?> = mutableStateOf(null)

    fun applyDiagnostics(result: JSONObject) {
        diagnostics.value = result
    }
}
