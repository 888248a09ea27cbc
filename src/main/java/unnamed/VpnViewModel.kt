/*
 * Holds the main screen's state as Compose states and drives the VPN core through client, a
 * CoreServiceClient that init connects and onCleared closes. Init also starts VpnControlCoroutine
 * kinds 0, 1 and 6 and two status pollers, whose jobs are kept in serviceCallback.pollers. Core
 * calls are JSON requests such as subscription.list and vpn.status, and their answers are copied
 * into states: reloadSubscriptions rebuilds subscriptions, servers and serverItems, and
 * refreshStatus rebuilds session and state. An ApiException ends in handleError, which posts the
 * message and marks the service down on service.unavailable. Many members are aliases that forward
 * to the same state or method.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import braroro.vpn.app.vpn.BraroroVpnService
import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The main screen's view model. It reaches the VPN service through [client] (ICoreService over
 * the BIND action), takes the service's events and its connected flag, and holds the screen
 * state the composables read. Callers also know it as VpnManager, host, vpn, vpnModel, owner,
 * scopeOwner and session.
 */
class VpnViewModel(@JvmField val app: Application) : ViewModel() {
    @JvmField val client = CoreServiceClient(app)

    // Current page: "connect", "subscription", "settings" or "diag".
    @JvmField val vpnAction: MutableState<String> = mutableStateOf("connect")
    /**
     * The core's VPN state string. This class compares it against "connected", "disconnected",
     * "connecting" and "reconnecting", and refreshStatus copies it from the vpn.status answer.
     */
    @JvmField val state: MutableState<String> = mutableStateOf("disconnected")
    @JvmField val vpnState: MutableState<TrafficStats> = mutableStateOf(TrafficStats())
    @JvmField val connectionState: MutableState<String?> = mutableStateOf("")
    @JvmField val activeServer: MutableState<String> = mutableStateOf("")
    @JvmField val updateProgress: MutableState<Int> = mutableStateOf(0)
    @JvmField val updateInProgress: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val refreshStatus: MutableState<String> = mutableStateOf("")
    @JvmField val refreshProgress: MutableState<Int> = mutableStateOf(0)
    @JvmField val refreshing: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val pendingLink: MutableState<String> = mutableStateOf("")
    @JvmField val ready: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts true. An ApiException with code service.unavailable lowers it, and a successful
     * vpn.status read in refreshStatus raises it again.
     */
    @JvmField val serviceAvailable: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Written together with messageIsSuccess by postStatus, which every message helper below ends
     * in.
     */
    @JvmField val statusMessage: MutableState<String> = mutableStateOf("")
    @JvmField val messageIsSuccess: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val busy: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val reconnecting: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Also read as vpnSettingsDirty. canReconnect offers a reconnect only while this is set and
     * state is connected, and a change of state to disconnected clears it.
     */
    @JvmField val reconnectRequested: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val geoLoading: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val geoProgress: MutableState<Int> = mutableStateOf(0)
    @JvmField val connectError: MutableState<String?> = mutableStateOf(null)
    @JvmField val closing: MutableState<Boolean> = mutableStateOf(false)
    // The theme setting as the UI reads it: dark unless the light theme is chosen (VpnSettingsStore).
    @JvmField val darkTheme: MutableState<Boolean> = mutableStateOf(true)
    // "qr", "image" or "file": the picker the activity should open next.
    @JvmField val pendingPicker: MutableState<String> = mutableStateOf("")
    // Set by requestVpnConsent; the activity asks for VPN consent while it is true.
    @JvmField val consentRequested: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Kept between requestVpnConsent and onConsentResult. A granted consent connects only when
     * this was set, and every consent result resets it to false.
     */
    @JvmField var connectAfterConsent = false
    @JvmField val notificationsEnabled: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val subscriptions = mutableStateListOf<ServerInfo>()
    @JvmField val activeSubscriptionId: MutableState<String> = mutableStateOf("")
    @JvmField val servers = mutableStateListOf<ServerListItem>()
    // The server picked in the home tab's list (CoroutineTaskLambda kind 20); "" lets the core pick.
    @JvmField val selectedServerId: MutableState<String> = mutableStateOf("")
    // The last vpn.status answer (session start, traffic) for the home tab.
    @JvmField val session: MutableState<JSONObject> = mutableStateOf(JSONObject())

    @JvmField var retryAttempts = 0
    /**
     * Set by disconnect. While it is set, refreshStatus ignores any polled state other than
     * disconnected, so a poll that still reports the old session does not bring the screen back to
     * connected.
     */
    @JvmField var manualDisconnect = false

    /**
     * Gets this model. After every reload, reloadSubscriptions hands it the selected subscription
     * through showSubscription.
     */
    @JvmField val checkoutController = CheckoutViewModel(this)
    @JvmField internal val vpnSettingsStore = VpnSettingsStore(this)
    @JvmField val subscriptionForm = SubscriptionForm()
    @JvmField val serverItems = mutableStateListOf<ServerDiagnosticItem>()
    // The feedback form's state (DiagnosticsViewModel kind 1).
    @JvmField val statusListener = DiagnosticsViewModel(this, 1)
    // The diagnostics tab's state (kind 0) and the TV pairing card's (kind 2).
    @JvmField val diagnostics = DiagnosticsViewModel(this, 0)
    @JvmField val pairing = DiagnosticsViewModel(this, 2)
    // Two text inputs that kinds 0 and 1 of SettingsActionHandler2 clear.
    @JvmField val firstText: MutableState<String> = mutableStateOf("")
    @JvmField val secondText: MutableState<String> = mutableStateOf("")
    @JvmField val subscriptionBusy: MutableState<Boolean> = mutableStateOf(false)
    // The status screen (with the store rating prompt) is shown while true.
    @JvmField val statusScreenShown: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val stateHolder = DeleteAccountState()
    /**
     * Its pollers list holds the two status polling jobs launched in init.
     */
    @JvmField val serviceCallback = ServiceCallback()
    // The refresh progress bar, and the number of the refresh that drives it.
    @JvmField val progressVisible: MutableState<Boolean> = mutableStateOf(false)
    /**
     * advanceProgress moves the bar only while its own generation equals this number, so raising
     * it stops the steps of an older refresh.
     */
    @JvmField var refreshGeneration = 0
    // A screen element waits to be brought into view.
    @JvmField val revealPending: MutableState<Boolean> = mutableStateOf(false)
    // Raised once the app is found to be installed from the store (DiagnosticsCollector kind 1).
    @JvmField val installedFromStore: MutableState<Boolean> = mutableStateOf(false)
    // The core's version, for the diagnostics report.
    @JvmField val versionName: MutableState<String> = mutableStateOf("")
    // The routing config of the running tunnel, serialized; empty while none was applied.
    @JvmField var appliedConfig = ""

    // Other names callers use for the same collaborators and states.
    val coreClient get() = client
    val core get() = client
    @JvmField val context: Context = app
    val application: Application get() = app
    val screen get() = vpnAction
    val statusText get() = refreshStatus
    val checkout get() = checkoutController
    val rpc get() = client
    val api get() = client
    /**
     * This is the same MutableState as reconnectRequested, not a copy: a write through either name
     * changes both.
     */
    val vpnSettingsDirty get() = reconnectRequested
    internal val settingsState get() = vpnSettingsStore
    // The settings tab's states kept on this model: hide info banners, show the diagnostics tab,
    // the font size ("small", "medium", "large"); and the names the tab's files read.
    @JvmField val hideInfo: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val showDiagnosticsState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val widgetSize: MutableState<String> = mutableStateOf("small")
    /**
     * These names hold the same state objects as hideInfo, vpnAction and subscriptions, so every
     * reader sees one value.
     */
    @JvmField val hideInfoBannersState = hideInfo
    @JvmField val currentScreenState = vpnAction
    @JvmField val profiles = subscriptions
    fun currentScreen(): String = vpnAction.value

    /**
     * Runs after every field above is set, because Kotlin runs property initializers and init
     * blocks in declaration order. The binding is requested before any coroutine or poller starts.
     */
    init {
        client.connect()
        viewModelScope.launch { VpnControlCoroutine(this@VpnViewModel, null, 0).invoke(this) }
        viewModelScope.launch { VpnControlCoroutine(this@VpnViewModel, null, 1).invoke(this) }
        viewModelScope.launch { VpnControlCoroutine(this@VpnViewModel, null, 6).invoke(this) }
        // Both poller jobs run in viewModelScope, which is cancelled when the model is cleared;
        // they are also stored in serviceCallback.pollers.
        serviceCallback.pollers.add(viewModelScope.launch(block = pollStatus(this)))
        serviceCallback.pollers.add(viewModelScope.launch(block = pollStatusFast(this)))
    }

    /**
     * The framework cancels viewModelScope when the model is cleared, which stops the pollers;
     * this method releases the core binding.
     */
    override fun onCleared() {
        client.close()
    }

    fun setVpnAction(page: String) {
        vpnAction.value = page
    }

    fun currentTab(): String = vpnAction.value
    fun mode(): String = vpnAction.value

    fun getStateValue(): String = state.value
    fun isConnected(): Boolean = state.value == "connected"
    /**
     * A reconnect also counts as connecting, so callers that only ask isConnecting see it as well.
     */
    fun isConnecting(): Boolean = state.value == "connecting" || state.value == "reconnecting"
    fun isGeoLoading(): Boolean = geoLoading.value
    fun isReconnecting(): Boolean = reconnecting.value

    // A reconnect is offered when settings changed while the tunnel is up.
    fun canReconnect(): Boolean = reconnectRequested.value && isConnected()

    fun isRefreshing(): Boolean = refreshing.value
    fun setRefreshing(value: Boolean) { refreshing.value = value }
    fun setRunning(value: Boolean) = setRefreshing(value)
    fun setRefreshProgress(value: Int) { refreshProgress.value = value }
    fun setProgress(value: Int) = setRefreshProgress(value)
    fun setRefreshStatus(text: String) { refreshStatus.value = text }
    // The refresh button's label: the refresh's stage while it runs, else the button's own text.
    fun getRefreshText(): String = if (refreshing.value && refreshStatus.value.isNotEmpty()) refreshStatus.value
        else Strings.lookup(if (refreshing.value) "sub.refresh.working" else "sub.refresh.big", LocaleHolder.current())
    fun setBusy(value: Boolean) { busy.value = value }
    fun setProgressVisible(value: Boolean) { progressVisible.value = value }
    fun setStage(text: String) = setRefreshStatus(text)

    // Moves the bar on by small steps while refresh [generation] runs, up to 90 %: the core
    // reports no progress of its own for a refresh.
    suspend fun advanceProgress(generation: Int) {
        // Example: from 0 the bar reads 5, 10 and so on, and reaches 90 after 18 steps of 300 ms,
        // about 5.4 s. The loop ends sooner once refreshing goes false or a newer generation
        // starts.
        while (refreshing.value && generation == refreshGeneration && refreshProgress.value < 90) {
            delay(300L)
            // The generation is checked again after the delay, because a newer refresh may have
            // begun while this one slept.
            if (generation == refreshGeneration) setProgress(minOf(90, refreshProgress.value + 5))
        }
    }

    // Sharing has no target on a TV: the report is saved there.
    fun isSharingDisabled(): Boolean {
        // A null UiModeManager only skips the mode check; the leanback feature alone still counts
        // as a TV.
        val uiMode = app.getSystemService(UiModeManager::class.java)
        return uiMode?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
            app.packageManager.hasSystemFeature("android.software.leanback")
    }

    /**
     * All message helpers here end in postStatus. Only the showMessage overload with a flag, and
     * postStatus itself, can mark a message as a success.
     */
    fun setStatusMessage(text: String) = postStatus(false, text)

    fun showMessage(text: String) = setStatusMessage(text)
    fun showMessage(success: Boolean, text: String) = postStatus(success, text)

    fun showNotice(text: String) = setStatusMessage(text)

    fun showErrorBanner(text: String) = setStatusMessage(text)

    fun postStatus(success: Boolean, text: String) {
        messageIsSuccess.value = success
        statusMessage.value = text
    }

    // The error's own text from the table ("err." + code), or the core's message.
    fun errorText(e: ApiException): String = LocaleHolder.message(e.code, e.message ?: "")

    /**
     * Besides posting the error text, a service.unavailable code lowers serviceAvailable, which
     * brings up the service-down banner.
     */
    fun handleError(e: ApiException) {
        if (e.code == "service.unavailable") serviceAvailable.value = false
        postStatus(false, errorText(e))
    }

    /**
     * When no id matches, for example when activeSubscriptionId is empty, this falls back to the
     * first subscription. It returns null only when the list is empty.
     */
    fun getSelectedSubscription(): ServerInfo? =
        subscriptions.firstOrNull { it.id == activeSubscriptionId.value } ?: subscriptions.firstOrNull()

    fun currentSubscription(): ServerInfo? = getSelectedSubscription()
    // Other names the checkout code uses: the picked subscription, its reload, the account's.
    fun currentServer(): ServerInfo? = getSelectedSubscription()
    fun activeServer(): ServerInfo? = getSelectedSubscription()
    fun serverOrNull(): ServerInfo? = getSelectedSubscription()
    suspend fun refreshSubscription() = reloadSubscriptions()
    suspend fun refreshProfile() = checkoutController.refreshClaimed()
    /**
     * Passes the caller's continuation to the suspend reload. It returns the reload's result, or
     * COROUTINE_SUSPENDED if the reload suspended, in which case the continuation is resumed when
     * the reload ends.
     */
    fun sync(continuation: kotlin.coroutines.Continuation<Any?>): Any? = loadSubscriptions(continuation)
    /**
     * An id that no listed server carries also gives null.
     */
    fun getSelectedEntry(): ServerEntry? = servers.firstOrNull { it.entry.id == selectedServerId.value }?.entry
    val selectedServer: ServerInfo? get() = getSelectedSubscription()

    /**
     * The core switches first, and the reload then re-reads the active id, so the screen shows the
     * selection the core reports.
     */
    suspend fun switchSubscription(subscription: ServerInfo) {
        client.sendRequestWithParams("subscription.select", arrayOf(QueryParam("id", subscription.id)))
        reloadSubscriptions()
    }

    // The selected subscription's end (userinfo expire, Unix seconds) has passed.
    fun isSubscriptionExpired(): Boolean = getSelectedSubscription()?.meta?.userInfo?.isExpired() == true
    suspend fun loadSubscriptions() = reloadSubscriptions()
    fun status(): ServerInfo? = getSelectedSubscription()

    /**
     * Only records whether to connect afterwards and raises consentRequested; the activity does
     * the asking and answers through onConsentResult.
     */
    fun requestVpnConsent(connectAfter: Boolean, fromIntent: Boolean) {
        connectAfterConsent = connectAfter
        consentRequested.value = true
    }

    fun requestPermission(connectAfter: Boolean, fromIntent: Boolean) = requestVpnConsent(connectAfter, fromIntent)

    // Called by the activity once consent was answered.
    fun onConsentResult(granted: Boolean) {
        // The request is lowered first, so the activity stops asking. A grant without
        // connectAfterConsent only closes the request, and a denial posts a notice.
        consentRequested.value = false
        if (granted && connectAfterConsent) connect()
        if (!granted) showNotice(Strings.lookup("connect.consent.denied", LocaleHolder.current()))
        connectAfterConsent = false
    }

    /**
     * Launches VpnControlCoroutine kind 12 in viewModelScope and returns at once, before the
     * connect has finished.
     */
    fun connect() {
        viewModelScope.launch { VpnControlCoroutine(this@VpnViewModel, null, 12).invoke(this) }
    }

    // The service ends the session: a disconnect it is asked for also closes the tunnel.
    fun disconnect() {
        // Set before the intent goes out, so a vpn.status poll that still reports the old state is
        // not copied into state.
        manualDisconnect = true
        // The disconnect reaches the service as an intent with the DISCONNECT action, not as a
        // core request.
        NotificationHelper2.startForegroundService(app, Intent(app, BraroroVpnService::class.java).setAction("braroro.vpn.app.DISCONNECT"))
    }

    /**
     * Hands a link or a pasted text to the core as a new subscription, then reloads the list and
     * shows the core's answer.
     */
    fun sendCommand(link: String) {
        viewModelScope.launch {
            try {
                setBusy(true)
                // A null answer still reloads the list and posts the success line, with an empty
                // name after the colon.
                val answer = client.sendRequest("subscription.add", JSONObject().put("url", link)) as JSONObject?
                reloadSubscriptions()
                val added = answer?.optJSONObject("subscription")
                val name = if (added != null) ServerInfo(added).displayName() else ""
                postStatus(true, Strings.lookup("sub.active", LocaleHolder.current()) + ": " + name)
                // On success the screen goes back to the connect page; after an ApiException it
                // stays where it is.
                vpnAction.value = "connect"
            } catch (e: ApiException) {
                handleError(e)
            } finally {
                // Busy is cleared on success, after an ApiException, and on any other exception or
                // cancellation.
                setBusy(false)
            }
        }
    }

    // Opens a web page (privacy, support, checkout links) in the browser.
    fun openLink(link: String) = UrlOpener.open(context, link)

    // For lowered callers that pass their own continuation.
    @JvmName("loadSubscriptionsWithContinuation")
    fun loadSubscriptions(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { reloadSubscriptions() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun reloadSubscriptions() {
        // Example: an answer with subscriptions a and b and active_subscription_id "b" fills the
        // list with both, selects b and lists b's servers. A null answer empties every list and
        // sets the id to "".
        val answer = client.sendRequest("subscription.list") as JSONObject?
        val list = answer?.optJSONArray("subscriptions")
        val items = ArrayList<ServerInfo>()
        if (list != null) for (i in 0 until list.length()) list.optJSONObject(i)?.let { items.add(ServerInfo(it)) }
        // The id is set before the lists are refilled, and the selection below is made only after
        // both, so it matches the new data.
        activeSubscriptionId.value = answer?.optString("active_subscription_id", "") ?: ""
        subscriptions.clear()
        subscriptions.addAll(items)
        servers.clear()
        // Only the selected subscription's servers are listed, and each one is cast to
        // ServerEntry.
        getSelectedSubscription()?.servers?.forEach { servers.add(ServerListItem(it as ServerEntry)) }
        checkoutController.showSubscription(getSelectedSubscription())
        serverItems.clear()
        // serverItems mirrors servers in the same order, with one status per row.
        servers.forEach { serverItems.add(it.status) }
    }

    /** Reads the VPN state from the service; a missing service shows the service-down banner. */
    suspend fun refreshStatus() {
        try {
            val status = client.sendRequest("vpn.status") as JSONObject?
            versionName.value = status?.optString("version", versionName.value) ?: versionName.value
            vpnSettingsStore.core.version.value = versionName.value
            serviceAvailable.value = true
            // A null answer keeps the last session, but it still counts as the service being
            // reachable.
            if (status != null) session.value = status
            val now = status?.optString("state", state.value) ?: state.value
            // Example: after disconnect, a poll that still says connected is skipped. Once a poll
            // says disconnected, state updates and the flags clear.
            if (!(manualDisconnect && now != "disconnected")) {
                val before = state.value
                state.value = now
                // The session was read just now, so only the flags follow the change.
                if (before != now) clearStateFlags(now)
            }
        } catch (e: ApiException) {
            // Other error codes leave every state as it is and post no message, unlike
            // handleError.
            if (e.code == "service.unavailable") serviceAvailable.value = false
        }
    }

    private fun clearStateFlags(now: String) {
        // A reconnect ends once the state settles as connected or disconnected, but a pending
        // reconnect request is dropped only on disconnected.
        if (now == "connected" || now == "disconnected") reconnecting.value = false
        if (now == "disconnected") reconnectRequested.value = false
    }

    /**
     * This does not write state itself. It only clears the flags and, on connected, reads the
     * status in a new coroutine.
     */
    fun onVpnStateChanged(now: String) {
        clearStateFlags(now)
        // The session the home tab shows (server, start, traffic) is read at once, not at the next poll.
        if (now == "connected") viewModelScope.launch { refreshStatus() }
    }

    /** First load: the text table's server names, the subscriptions and the VPN state. */
    suspend fun initialize() {
        // The steps run in sequence. An ApiException from any of the first three propagates to the
        // caller and skips the rest, while refreshStatus catches its own.
        client.refreshI18nDict()
        vpnSettingsStore.loadSettings()
        reloadSubscriptions()
        refreshStatus()
    }

    suspend fun reload() = initialize()

    suspend fun refresh() {
        // With no subscription at all, this returns before touching any state.
        val sub = getSelectedSubscription() ?: return
        try {
            // On an ApiException the flag drops again and the error is posted.
            setRefreshing(true)
            client.sendRequestWithParams("subscription.refresh", arrayOf(QueryParam("id", sub.id)))
            reloadSubscriptions()
        } catch (e: ApiException) {
            setRefreshing(false)
            handleError(e)
        }
    }

    // Downloads the geo files again; geo.progress and geo.ready events report how it goes.
    fun refreshGeo() {
        viewModelScope.launch {
            try {
                // The flag is raised before the request; on an ApiException it drops at once and
                // the error is posted.
                updateInProgress.value = true
                client.sendRequest("geo.refresh")
            } catch (e: ApiException) {
                updateInProgress.value = false
                handleError(e)
            }
        }
    }

    fun close() = client.close()

    fun updateNotificationState() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // A missing NotificationManager counts as notifications being enabled.
        notificationsEnabled.value = manager == null || manager.areNotificationsEnabled()
    }
}

/** The view model under the name some Kotlin callers use. */
typealias VpnManager = VpnViewModel
