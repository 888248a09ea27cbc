/*
 * Binds to the VPN core service over IPC, exposes the connection state as a flow, and sends JSON
 * requests to the bound service. connect() binds through VpnBindingCoroutine, links a death
 * recipient, registers a callback, and only then publishes the service and sets the connected
 * flag. onServiceLost() reverses the last two steps and binds again. Every request overload ends
 * in sendRequest, which runs a ServiceRequest on the shared IO dispatcher, and awaitService()
 * waits up to 15 s for a binding. close() unregisters the callback and cancels the scope that all
 * binding attempts run in.
 */
package unnamed

import android.app.Application
import android.net.VpnService
import android.os.IBinder
import android.provider.Settings
import braroro.vpn.app.ipc.ICoreService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class CoreServiceClient(val application: Application) {
    /**
     * A fresh job joined with the shared IO dispatcher; once close() cancels it, later launches
     * from connect() are cancelled before their bodies run.
     */
    val scope = ScopeFactory.create(CoroutineHelpers.merge(JobFactory.create(), IoDispatcher.shared))
    /**
     * Volatile because connect() writes it on an IO thread while awaitService() may read it from
     * any caller's thread.
     */
    @Volatile var service: ICoreService? = null
    val connected: MutableBoolFlow = StateFlowFactory.create(false)
    val connectedState: ConnectedStateFlow = ConnectedStateFlow(connected)
    val eventBuffer: EventChannel = CoroutineHelpers.sharedBuffer(64, 5, null)
    val eventFlow: EventFlow = EventFlow(eventBuffer)
    val pendingRequests = ArrayList<Any>()

    val serviceBinder = BinderCallback(this)

    val connectionMonitor = MonitorCallback(this)

    // Other names callers use for the two flows.
    val events: EventFlow get() = eventFlow
    val status: ConnectedStateFlow get() = connectedState

    /**
     * Binds to the VPN service (VpnBindingCoroutine kind 0) and, once bound, registers for its
     * events; a failed bind is retried after a second.
     */
    @Suppress("UNCHECKED_CAST")
    fun connect() {
        scope.launch {
            // Suspends until the kind-0 binding coroutine yields a result, and only an IBinder
            // counts as a successful bind.
            val binder = suspendCoroutineUninterceptedOrReturn<Any?> { VpnBindingCoroutine(application, null, 0).invoke(this, it) }
            if (binder is IBinder) {
                val bound = ICoreService.Stub.asInterface(binder)
                // The death recipient is linked before the service is published, so a death of the
                // remote process after this point reaches connectionMonitor.
                binder.linkToDeath(connectionMonitor, 0)
                bound.register(serviceBinder)
                service = bound
                // Set last, so observers that see true can already read a non-null service.
                connected.value = true
            } else {
                // On a failed bind, each retry starts a new coroutine from the current one, which
                // repeats once a second until a binder arrives or the scope is cancelled.
                delay(1000L)
                connect()
            }
        }
    }

    /** The service went away: requests wait for the next binding. */
    fun onServiceLost() {
        // Cleared before rebinding, so awaitService() waits for the new binding instead of
        // returning the dead proxy.
        service = null
        connected.value = false
        connect()
    }

    fun close() {
        try {
            // Any failure here is swallowed, so the scope is still cancelled.
            service?.unregister(serviceBinder)
        } catch (e: Exception) {
        }
        scope.cancel()
    }

    suspend fun sendEmptyRequest(method: String): JSONObject? = sendRequest(method) as JSONObject?

    // The same requests for lowered callers that pass their own continuation.
    @JvmName("sendRequestWithParamsAndContinuation")
    fun sendRequestWithParams(method: String, params: Array<QueryParam>, continuation: Continuation<Any?>): Any? =
        suspend { sendRequestWithParams(method, params) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmName("sendRequestWithContinuation")
    fun sendRequest(method: String, params: JSONObject, continuation: Continuation<Any?>): Any? =
        suspend { sendRequest(method, params) }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun sendRequest(method: String, params: JSONObject = JSONObject()): Any? {
        // The result is untyped, and callers cast it; a result that is not a JSONObject makes
        // those casts throw.
        return ContextSwitch.runOn(IoDispatcher.shared, ServiceRequest(this, method, params, null))
    }

    suspend fun sendRequestWithParams(method: String, params: Array<QueryParam>): JSONObject? {
        val json = JSONObject()
        for (param in params) {
            val key = param.first as String
            val value = param.second
            // Null values leave the key out, so [("id", 3), ("name", null)] becomes {"id":3}.
            if (value != null) json.put(key, value)
        }
        return sendRequest(method, json) as JSONObject?
    }

    suspend fun sendRequestWithParams(method: String, vararg params: Pair<String, Any?>): JSONObject? =
        sendRequestWithParams(method, Array(params.size) { QueryParam(params[it].first, params[it].second) })

    suspend fun sendRequest(method: String, params: Array<QueryParam>): JSONObject? = sendRequestWithParams(method, params)

    suspend fun call(method: String, params: Array<QueryParam>): JSONObject? = sendRequestWithParams(method, params)
    suspend fun call(method: String): Any? = sendRequest(method)

    suspend fun refreshI18nDict(): Boolean {
        return try {
            // A null or non-object reply fails this cast, lands in the generic catch, and still
            // returns true.
            val dict = sendRequest("i18n.dict") as JSONObject
            if (dict.has("server_names")) {
                DictParser.parse(dict)
                ServerNamesUpdater.update(dict)
            }
            true
        } catch (e: ApiException) {
            // Only service.unavailable returns false. Any other failure but a cancellation, which
            // is rethrown, still returns true.
            e.code != "service.unavailable"
        } catch (e: CancellationException) {
            // Caught before the generic Exception branch, because CancellationException is an
            // Exception and would otherwise be turned into true.
            throw e
        } catch (e: Exception) {
            true
        }
    }

    suspend fun cancelPairing(): Any? = sendRequest("pair.cancel")

    /**
     * The Android side of the VPN, read in this process: consent given, always-on set to this app,
     * lockdown, and whether a tunnel interface is open.
     */
    fun fetchAndroidStatus(): JSONObject {
        val resolver = application.contentResolver
        // VpnService.prepare returns null once consent exists, and the lockdown setting defaults
        // to 0 when it is unset.
        return JSONObject()
            .put("consent", VpnService.prepare(application) == null)
            .put("always_on", Settings.Secure.getString(resolver, "always_on_vpn_app") == application.packageName)
            .put("lockdown", Settings.Secure.getInt(resolver, "always_on_vpn_lockdown", 0) == 1)
            .put("iface_up", AppState.tunFd != null)
    }

    suspend fun awaitService(): ICoreService {
        val current = this.service
        if (current != null) return current
        // A timeout yields null, which becomes ApiException "service.unavailable", the one code
        // that refreshI18nDict maps to false.
        return TimeoutHelper.runOrNull(15000L, BindTask(this, null, 1)) as ICoreService?
            ?: throw ApiException("service.unavailable", "VPN service did not bind in 15 s")
    }

    companion object {
        @JvmStatic
        suspend fun sendEmptyRequest(client: CoreServiceClient, method: String): JSONObject =
            client.sendRequest(method) as JSONObject

        @JvmStatic
        @JvmName("sendEmptyRequestWithContinuation")
        fun sendEmptyRequest(client: CoreServiceClient, method: String, continuation: Continuation<Any?>): Any? =
            suspend { client.sendRequest(method) }.startCoroutineUninterceptedOrReturn(continuation)

        val ALLOWED_ACTIONS: Set<String> = SetFactory.fromArray<String>(
            arrayOf("geo.refresh", "subscription.switch_protocol", "support.upload")
        )
    }
}
