/*
 * Sends the given settings through the "settings.set" RPC and applies the returned settings. When
 * both flags are set, it marks the VPN config dirty by comparing a rebuilt JSON string with
 * vpnManager.appliedConfig. Every successful path clears statusMessage. An RpcException instead
 * shows an error built from its code and message.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal fun VpnSettingsStore.applyRemoteSettings(
    json: JSONObject,
    forceNative: Boolean,
    applyNativeIfCached: Boolean
): suspend CoroutineScope.() -> Unit = {
    try {
        val result = vpnManager.rpc.sendRequest("settings.set", json) as JSONObject
        applySettings(result)
        // A missing routing object becomes an empty one, so the comparison string below still
        // carries a routing key.
        val routing = result.optJSONObject("routing") ?: JSONObject()
        if (routing.has("ru_split")) routing.optBoolean("ru_split", false)
        if (routing.has("adblock")) routing.optBoolean("adblock", false)
        if (routing.has("block_ipv6")) routing.optBoolean("block_ipv6", false)
        routing.optBoolean("simple", false)
        getStringList("bypass_apps", routing)
        optStringOrDefault("custom_dns", "", routing)
        result.optBoolean("auto_connect", false)
        result.optBoolean("auto_start", false)
        // These four values, defaulting to "tun", false, false and "lib", feed the dirty check
        // below.
        val mode = optStringOrDefault("mode", "tun", result)
        val killSwitch = result.optBoolean("kill_switch", false)
        optStringOrDefault("language", "", result)
        optStringOrDefault("theme", "dark", result)
        optStringOrDefault("font_size", "small", result)
        val hysteria2Enabled = result.optBoolean("hysteria2_enabled", false)
        result.optBoolean("battery_saver", false)
        result.optBoolean("hide_info_banners", false)
        val hy2Engine = optStringOrDefault("hy2_engine", "lib", result)
        result.optBoolean("show_diagnostics", false)
        result.optBoolean("allow_foreign_subs", false)
        if (result.has("notifications")) result.optBoolean("notifications", false)
        if (forceNative && applyNativeIfCached) {
            // Settings are dirty when no config was applied yet or the applied one differs.
            val routingChanged = if (vpnManager.appliedConfig.length != 0) {
                // The comparison is textual, so any difference in key order, formatting or a
                // routing field marks the settings dirty.
                val current = JSONObject().put("mode", mode).put("kill_switch", killSwitch)
                    .put("routing", routing).put("hysteria2", hysteria2Enabled)
                    .put("hy2_engine", hy2Engine).toString()
                current != vpnManager.appliedConfig
            } else {
                true
            }
            vpnManager.vpnSettingsDirty.value = routingChanged
            statusMessage.value = ""
        } else {
            statusMessage.value = ""
        }
    } catch (e: RpcException) {
        // A null exception message is passed as an empty string.
        showError(rpcErrorText(e.code, e.message ?: ""))
    }
}
