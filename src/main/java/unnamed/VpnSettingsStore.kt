/*
 * Holds the settings tab's observable states for a VPN view model and keeps them in step with the
 * core. Incoming replies flow through loadSettings and applySettings, which set the states from
 * JSON. User changes go out through sendSettings, which launches applyRemoteSettings in the view
 * model's scope unless skipSync is set. Hotspot (SOCKS), geo-data and always-on status come from
 * separate core requests that fill their own states. Many later fields are second names for the
 * same state objects, so a write through either name is seen through both.
 */
package unnamed

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Build
import android.os.PersistableBundle
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class VpnSettingsStore(val vm: VpnViewModel) {
    @JvmField
    val language = StateFactory.create("")
    @JvmField
    val lightTheme = StateFactory.create(false)

    @JvmField
    val advancedMode = StateFactory.create(true)
    @JvmField
    val ruSplit = StateFactory.create(true)
    @JvmField
    val adblock = StateFactory.create(true)
    @JvmField
    val blockIpv6 = StateFactory.create(true)
    @JvmField
    val bypassApps = BypassAppList()
    @JvmField
    val loading = StateFactory.create(false)
    @JvmField
    val connecting = StateFactory.create(false)
    @JvmField
    val autoConnect = StateFactory.create(true)
    @JvmField
    val hasSubscription = StateFactory.create(false)

    /**
     * While true, sendSettings drops every outgoing change; loadSettings raises it only for the
     * span of applySettings.
     */
    @JvmField
    var skipSync = false

    @JvmField
    val reconnecting = StateFactory.create(false)
    @JvmField
    val busy = StateFactory.create(false)
    @JvmField
    val saving = StateFactory.create(false)
    @JvmField
    val restarting = StateFactory.create(false)

    @JvmField
    val customDnsInput = StateFactory.create("")
    @JvmField
    val customDnsEnabled = StateFactory.create(false)
    /**
     * The DNS value sent in routing; customDnsInput mirrors it after applySettings, and both are
     * cleared together when the toggle is turned off.
     */
    @JvmField
    var customDns = ""

    @JvmField
    val protocol = StateFactory.create("")

    @JvmField
    val socksEnabled = StateFactory.create(false)
    @JvmField
    val socksPort = StateFactory.create(0)
    @JvmField
    val socksUser = StateFactory.create("")
    @JvmField
    val socksPassword = StateFactory.create("")
    @JvmField
    val socksActive = StateFactory.create(false)

    @JvmField
    val errorMessage = StateFactory.create("")
    @JvmField
    val statusMessage = StateFactory.create("")
    // The core's update notices are the version block's status line, as the update check's are.
    @JvmField
    val warning = statusMessage
    @JvmField
    val statusText = StateFactory.create("")
    @JvmField
    val infoMessage = StateFactory.create("")

    @JvmField
    val customNote = StateFactory.create("")
    @JvmField
    val alwaysOn = StateFactory.create(false)
    @JvmField
    val lockdown = StateFactory.create(false)

    @JvmField
    val notificationsDisabled = StateFactory.create(false)

    @JvmField
    val proxyEnabled = StateFactory.create(false)

    /**
     * Set here only when the hotspot is active and reports a non-empty address, or outright by
     * fetchHotspotStatus; otherwise it keeps its last value.
     */
    val socksActiveAddr = StateFactory.create<String?>(null)

    /**
     * Builds {"routing": {...}} from the current states. simple is the inverse of advancedMode, so
     * advanced mode on sends simple false. Every bypass app must be a String, since each element
     * is cast.
     */
    fun buildSettingsJson(): JSONObject {
        val routing = JSONObject()
            .put("ru_split", ruSplit.value)
            .put("adblock", adblock.value)
            .put("block_ipv6", blockIpv6.value)
            .put("simple", !advancedMode.value)
            .put("bypass_apps", JSONArray().apply {
                bypassApps.toList().listIterator(0).forEach { put(it as String) }
            })
            .put("custom_dns", customDns)
        return JSONObject().put("routing", routing)
    }

    fun setProxyEnabled(enabled: Boolean) { proxyEnabled.value = enabled }

    fun applySocksConfig(json: JSONObject?) {
        socksEnabled.value = json?.optBoolean("enabled", false) ?: false
        // Port falls back to 10809 when the reply has no port.
        socksPort.value = json!!.optInt("port", 10809)
        socksUser.value = optStringOrDefault("user", "", json)
        socksPassword.value = optStringOrDefault("pass", "", json)
        socksActive.value = json.optBoolean("active", false)

        protocol.value = optStringOrDefault("protocol", "", json)
        errorMessage.value = optStringOrDefault("error", "", json)
        if (socksActive.value) {
            optStringOrDefault("active_addr", "", json).takeIf { it.isNotEmpty() }?.let { socksActiveAddr.value = it }
        }
    }

    fun applyLanguage(lang: String) {
        language.value = lang
        val resolved = AppState.resolveLanguage(lang)
        AppState.languageState.value = resolved
        // The raw choice is stored and sent, while the resolved language drives AppState; this
        // change is sent with sync false.
        sendSettings(JSONObject().put("language", lang), false)
    }

    fun applyTheme(light: Boolean) {
        lightTheme.value = light
        // darkTheme is always the inverse of lightTheme.
        vm.darkTheme.value = !light
        sendSettings(JSONObject().put("theme", if (light) "light" else "dark"), false)
    }

    fun setCustomDnsEnabled(enabled: Boolean) {
        customDnsEnabled.value = enabled
        // Only turning the toggle off while a DNS is set clears it and resends the whole routing
        // block with sync true; turning it on sends nothing.
        if (!enabled && customDns.isNotEmpty()) {
            customDns = ""
            customDnsInput.value = ""
            sendSettings(buildSettingsJson(), true)
        }
    }

    fun copyToClipboard(text: String) {
        // Empty text returns early, with no notice shown.
        if (text.isEmpty()) return
        val clipboard = vm.application.getSystemService(ClipboardManager::class.java)
        if (clipboard != null) {
            val clip = ClipData.newPlainText("SecureTunnel", text)
            // On Android 13 and above the clip is flagged sensitive, so the system hides its
            // content in clipboard previews.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                clip.description.extras = PersistableBundle().apply {
                    putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                }
            }
            clipboard.setPrimaryClip(clip)
        }
        // The copied notice is shown even when no clipboard service is available.
        vm.showNotice(Strings.translate("copied", AppState.currentLanguage()))
    }

    /**
     * The core's reported protocol wins; only when it is empty does the selected subscription
     * decide, so a non-empty protocol other than awg gives false even for an awg subscription.
     */
    val isAwgMode: Boolean
        get() = protocol.value == "awg" ||
            (protocol.value.isEmpty() && vm.getSelectedSubscription()?.isAwg() == true)

    val pendingRequests = ArrayList<Any?>()

    fun setStatusMessage(msg: String) { statusMessage.value = msg }
    fun setWarning(msg: String) { warning.value = msg }
    fun setKeepAlive(value: Boolean) { keepAlive.value = value }

    @JvmField
    val keepAlive = StateFactory.create(false)

    fun setStatusText(text: String) { statusText.value = text }

    suspend fun fetchAlwaysOnStatus() {
        // Runs on the IO dispatcher; a null reply sets both always-on and lockdown to false.
        val result = CoroutineLauncher.withContext(IoDispatcher.INSTANCE, AlwaysOnRequest(vm.coreClient, null, 0)) as JSONObject?
        alwaysOn.value = result?.optBoolean("always_on", false) ?: false
        lockdown.value = result?.optBoolean("lockdown", false) ?: false
    }

    fun sendSettings(settings: JSONObject, sync: Boolean) {
        // Changes made while skipSync is set are dropped, not queued.
        if (skipSync) return
        val st = vm.getStateValue()
        // Example: state reconnecting gives isConnected true; disconnected or any other value
        // gives false.
        val isConnected = st == "connected" || st == "connecting" || st == "reconnecting"
        // Launched in the view model's scope, so this returns before the core answers.
        CoroutineLauncher.launch(ScopeExtensions.scopeOf(vm), null, null, applyRemoteSettings(settings, sync, isConnected), 3)
    }

    fun checkNotificationsEnabled() {
        val nhelper = NotificationHelper(vm.application)
        notificationsDisabled.value = !nhelper.manager.areNotificationsEnabled()
    }

    suspend fun fetchHotspotStatus() {
        // The address comes first from HotspotFetchAction on IO and is stored even when null;
        // applySocksConfig may then replace it. An ApiException from hotspot.status leaves the
        // other hotspot states as they were.
        val addr = CoroutineLauncher.withContext(IoDispatcher.INSTANCE, HotspotFetchAction(this, null, 1)) as String?
        socksActiveAddr.value = addr
        try {
            applySocksConfig(vm.coreClient.sendEmptyRequest("hotspot.status") as JSONObject?)
        } catch (_: ApiException) { }
    }

    suspend fun fetchGeoStatus() {
        try {
            val json = vm.coreClient.sendEmptyRequest("geo.status") as JSONObject?
            val present = (json?.optBoolean("geosite_present", false) ?: false) && (json?.optBoolean("geoip_present", false) ?: false)
            // Byte sizes are summed, then divided twice by 1024: 2097152 + 1048576 bytes gives 3.0
            // MB.
            val sizeMb = ((json?.optLong("geosite_size", 0L) ?: 0L) + (json?.optLong("geoip_size", 0L) ?: 0L)) / 1024.0 / 1024.0
            val formatted = formatDateString(true, optStringOrDefault("fetched_at", "", json))
            // A timestamp starting with "0001" means the data was never fetched
            val fetchedAt = (if (!optStringOrDefault("fetched_at", "", json).startsWith("0001")) formatted else null) ?: ""
            // Yields the ok label, then " · date" and " · 3.0 MB", dropping the date when empty
            // and the size when zero; Locale.ROOT keeps a dot as decimal separator. If either file
            // is missing, only the missing label is shown.
            setStatusText(if (present) "${Strings.translate("settings.geo.ok", AppState.currentLanguage())}${if (fetchedAt.isEmpty()) "" else " · $fetchedAt"}${if (sizeMb > 0) " · " + "%.1f %s".format(Locale.ROOT, sizeMb, Strings.translate("unit.mb", AppState.currentLanguage())) else ""}" else Strings.translate("settings.geo.missing", AppState.currentLanguage()))
        } catch (e: ApiException) {
            // Core errors replace the status text with AppState's error text for that code.
            setStatusText(AppState.errorText(e.code, e.message ?: ""))
        }
    }

    /**
     * Reads the core's settings into this state at start. skipSync keeps the changes from being
     * sent back while they apply.
     */
    suspend fun loadSettings() {
        val json = vm.coreClient.sendEmptyRequest("settings.get") ?: return
        skipSync = true
        try {
            applySettings(json)
        } finally {
            skipSync = false
        }
    }

    /** Takes the values of a settings reply (settings.get or settings.set) that this state holds. */
    fun applySettings(json: JSONObject) {
        val lang = optStringOrDefault("language", "", json)
        language.value = lang
        AppState.languageState.value = AppState.resolveLanguage(lang)
        // A reply without theme counts as dark.
        val light = optStringOrDefault("theme", "dark", json) == "light"
        lightTheme.value = light
        vm.darkTheme.value = !light
        // Absent keys keep each state's current value, since that value is passed as the default.
        autoConnect.value = json.optBoolean("auto_connect", autoConnect.value)
        autostart.value = json.optBoolean("auto_start", autostart.value)
        notifications.value = json.optBoolean("notifications", notifications.value)
        batteryExempt.value = json.optBoolean("battery_saver", batteryExempt.value)
        showDiagnostics.value = json.optBoolean("show_diagnostics", showDiagnostics.value)
        vm.showDiagnosticsState.value = showDiagnostics.value
        vm.hideInfo.value = json.optBoolean("hide_info_banners", vm.hideInfo.value)
        foreignEnabled.value = json.optBoolean("allow_foreign_subs", foreignEnabled.value)
        // Sticky: once foreignEnabled has been true, foreignAvailable stays true even if a later
        // reply turns it off.
        foreignAvailable.value = foreignAvailable.value || foreignEnabled.value
        hysteria2Enabled.value = json.optBoolean("hysteria2_enabled", hysteria2Enabled.value)
        socksEnabled.value = json.optBoolean("hotspot_share", socksEnabled.value)
        vm.widgetSize.value = optStringOrDefault("font_size", vm.widgetSize.value, json)
        // Without a routing object, all routing states keep their values.
        val routing = json.optJSONObject("routing") ?: return
        // ru_split, adblock and block_ipv6 change only when present, but a missing simple turns
        // advanced mode on.
        if (routing.has("ru_split")) ruSplit.value = routing.optBoolean("ru_split", false)
        if (routing.has("adblock")) adblock.value = routing.optBoolean("adblock", false)
        if (routing.has("block_ipv6")) blockIpv6.value = routing.optBoolean("block_ipv6", false)
        advancedMode.value = !routing.optBoolean("simple", false)
        // The bypass list is replaced, not merged.
        bypassApps.clear()
        bypassApps.addAll(getStringList("bypass_apps", routing))
        customDns = optStringOrDefault("custom_dns", "", routing)
        customDnsInput.value = customDns
        // The toggle is derived from the value: any non-empty DNS turns it on.
        customDnsEnabled.value = customDns.isNotEmpty()
    }

    // Other names callers use: the owning view model, and the failure text of a settings sync,
    // shown where a successful sync clears it.
    @JvmField val vpnManager: VpnViewModel = vm
    /**
     * Failure text shares statusMessage with warning and alwaysOnWarning, so each overwrites the
     * others.
     */
    fun showError(text: String) = setStatusMessage(text)
    fun rpcErrorText(code: String, message: String): String = LocaleHolder.message(code, message)

    // The settings tab's other states, kept by the core (settings.get / settings.set).
    @JvmField val autostart = StateFactory.create(false)
    @JvmField val notifications = StateFactory.create(true)
    @JvmField val batteryExempt = StateFactory.create(false)
    @JvmField val showDiagnostics = StateFactory.create(false)
    @JvmField val foreignAvailable = StateFactory.create(false)
    @JvmField val foreignEnabled = StateFactory.create(false)
    @JvmField val hysteria2Enabled = StateFactory.create(false)
    @JvmField val routeHint = StateFactory.create("")
    @JvmField val diagnosticsToggleTimes = ArrayList<Long>()

    // Other names the settings tab's files use for this store's states and members.
    @JvmField val vpnAction: VpnViewModel = vm
    /**
     * core holds its own version state, which starts empty.
     */
    @JvmField val core = CoreInfo(StateFactory.create(""))
    @JvmField val mainModel: VpnViewModel = vm
    val backend get() = vm
    /**
     * These aliases are the same state objects, not copies.
     */
    @JvmField val hotspotAddress = socksActiveAddr
    @JvmField val hotspotMessage = infoMessage
    @JvmField val hotspotEnabled = socksEnabled
    @JvmField val hotspotActive = socksActive
    @JvmField val hotspotError = errorMessage
    @JvmField val hotspotPort = socksPort
    @JvmField val hotspotUser = socksUser
    @JvmField val hotspotPassword = socksPassword
    @JvmField val notificationsBlocked = notificationsDisabled
    @JvmField val notificationsBlockedState = notificationsDisabled
    @JvmField val autoconnect = autoConnect
    @JvmField val autoConnectState = autoConnect
    @JvmField val autoStartState = autostart
    @JvmField val notificationsState = notifications
    @JvmField val batterySaverState = batteryExempt
    @JvmField val showDiagnosticsState = showDiagnostics
    @JvmField val foreignUnlockedState = foreignAvailable
    @JvmField val allowForeignSubsState = foreignEnabled
    @JvmField val hysteria2EnabledState = hysteria2Enabled
    @JvmField val widgetPinError = routeHint
    @JvmField val firstConnectionOptionState = ruSplit
    @JvmField val secondConnectionOptionState = adblock
    @JvmField val thirdConnectionOptionState = blockIpv6
    @JvmField val textInputState = customDnsInput
    fun isAwgActive() = isAwgMode
    fun checkNotificationPermission() = checkNotificationsEnabled()
    /**
     * Unlike the one-argument applySettings, which takes values in, this overload sends them out
     * via sendSettings.
     */
    fun applySettings(json: JSONObject, sync: Boolean) = sendSettings(json, sync)
    fun applyToggle(enabled: Boolean) = setCustomDnsEnabled(enabled)
    fun showMessage(text: String) = setStatusMessage(text)
    fun setLanguage(lang: String) = applyLanguage(lang)
    fun setTheme(light: Boolean) = applyTheme(light)
    /**
     * updateAvailable, alwaysOnWarning, geoBusy and geoStatusText read and write keepAlive,
     * statusMessage, proxyEnabled and statusText directly.
     */
    var updateAvailable: Boolean get() = keepAlive.value; set(v) { keepAlive.value = v }
    var alwaysOnWarning: String get() = statusMessage.value; set(v) { statusMessage.value = v }
    var geoBusy: Boolean get() = proxyEnabled.value; set(v) { proxyEnabled.value = v }
    var geoStatusText: String get() = statusText.value; set(v) { statusText.value = v }
}

/** The core as the settings tab shows it: its version (from vpn.status). */
class CoreInfo(@JvmField val version: androidx.compose.runtime.MutableState<String>)
