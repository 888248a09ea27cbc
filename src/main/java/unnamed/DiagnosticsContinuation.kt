/*
 * Runs the "diag.run" request for the selected server and turns its api, geo and servers sections
 * into display text: two status strings, a list of localized hints and one formatted line per
 * server. The updatePolling flag is raised first and lowered again in finally. Old hints and rows
 * are cleared before the request is sent. After parsing, the same two loaders that refreshAll
 * calls run again, and an ApiException is shown through showError instead.
 */
package unnamed

import kotlin.math.max
import org.json.JSONObject

internal suspend fun DiagnosticsViewModel.refreshAll() {
    loadServers()
    loadLogTail()
}

internal suspend fun DiagnosticsViewModel.runDiagnostics() {
    try {
        updatePolling(true)
        // Cleared up front, so a failed or empty run leaves no hints or rows from the previous
        // run.
        hintsMutable.clear()
        serversRowsMutable.clear()
        val params = arrayOf("subscription_id" to controller.selectedServer?.id)
        // A null reply skips every section below, which leaves apiStatus and geoStatus at their
        // earlier values.
        val raw = controller.coreClient.sendRequestWithParams("diag.run", *params) as JSONObject?
        // API
        raw?.optJSONObject("api")?.let { api ->
            apiStatus.value = if (api.optBoolean("ok", false)) {
                "OK · ${Strings.lookup("diag.api", LocaleHolder.currentLanguage())}: " +
                    "${api.optLong("countries", 0L)} ${Strings.lookup("diag.countries", LocaleHolder.currentLanguage())}" +
                    if (api.optBoolean("maintenance", false)) " · ${Strings.lookup("diag.maintenance", LocaleHolder.currentLanguage())}" else ""
            } else "✗ ${jsonString("error", "", api)}"
        }
        // GEO
        raw?.optJSONObject("geo")?.let { geo ->
            geoStatus.value = if (geo.optBoolean("geosite_present", false) && geo.optBoolean("geoip_present", false))
                "OK · ${jsonString("source", "", geo)}"
            else "✗ ${Strings.lookup("diag.no_files", LocaleHolder.currentLanguage())}"
        }
        // Servers + hints
        raw?.optJSONObject("servers")?.let { servers ->
            for (code in jsonStringList("hints", servers)) {
                hintsMutable.add(Strings.lookup("diag.hint.$code", LocaleHolder.currentLanguage()))
            }
            for (row in jsonObjectList("servers", servers)) {
                val verdict = jsonString("verdict", "", row)
                val rawTcp = row?.optLong("tcp_ms", 0L) ?: 0L
                val rawTls = row?.optLong("tls_ms", 0L) ?: 0L
                // Missing timings count as 0. The larger of the two, divided by a million, becomes
                // the shown figure: tcp 45_000_000 and tls 120_000_000 give 120.
                val ms = max(rawTcp, rawTls) / 1_000_000L
                val icon = when (verdict) {
                    "ok" -> "✓"
                    "tcp_only" -> "△"
                    "unreachable" -> "✗"
                    else -> "·"
                }
                // Only an ok verdict shows the figure. Any other verdict, unknown ones included,
                // is looked up as servers.<verdict>.
                val verdictWord = if (verdict == "ok") {
                    "$ms ms"
                } else {
                    Strings.lookup("servers.$verdict", LocaleHolder.currentLanguage())
                }
                serversRowsMutable.add(
                    "$icon ${jsonString("label", "", row)} — ${jsonString("host", "", row)}:" +
                        "${row?.optLong("port", 0L) ?: 0L} $verdictWord" +
                        if (jsonString("error", "", row).isEmpty()) "" else " — ${jsonString("error", "", row)}"
                )
            }
        }
        loadServers()
        loadLogTail()
    } catch (e: ApiException) {
        showError(LocaleHolder.errorText(e.code, e.message ?: ""))
    } finally { updatePolling(false) }
}
