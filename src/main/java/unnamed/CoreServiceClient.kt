package unnamed

import android.app.Application
import braroro.vpn.app.ipc.ICoreService
import org.json.JSONObject

class CoreServiceClient(val application: Application) {
    val scope = ScopeFactory.create(CoroutineHelpers.merge(JobFactory.create(), IoDispatcher.shared))
    /**
     * Volatile, so a binding set on one thread is seen by readers on other threads.
     */
    @Volatile var service: ICoreService? = null
    val connected: MutableBoolFlow = StateFlowFactory.create(false)
    val connectedState: ConnectedStateFlow = ConnectedStateFlow(connected)
    val eventBuffer: EventChannel = CoroutineHelpers.sharedBuffer(64, 5, null)
    val eventFlow: EventFlow = EventFlow(eventBuffer)
    val pendingRequests = ArrayList<Any>()

    val serviceBinder = BinderCallback(this)

    val connectionMonitor = MonitorCallback(this)

    suspend fun sendRequest(method: String, params: JSONObject = JSONObject()): Any? {
        return ContextSwitch.runOn(IoDispatcher.shared, ServiceRequest(this, method, params, null))
    }

    suspend fun sendRequestWithParams(method: String, params: Array<QueryParam>): Any? {
        val json = JSONObject()
        for (param in params) {
            val key = param.first as String
            val value = param.second
            // Null values are left out, so the key is absent rather than set to JSON null.
            if (value != null) json.put(key, value)
        }
        return sendRequest(method, json)
    }

    suspend fun refreshI18nDict(): Boolean {
        return try {
            val dict = sendRequest("i18n.dict") as JSONObject
            // A dictionary without server_names is still accepted, but nothing is parsed or
            // updated.
            if (dict.has("server_names")) {
                DictParser.parse(dict)
                ServerNamesUpdater.update(dict)
            }
            true
        } catch (e: ApiException) {
            // Only service.unavailable returns false. Any other failure still returns true.
            e.code != "service.unavailable"
        } catch (e: Exception) {
            true
        }
    }

    suspend fun awaitService(): ICoreService {
        // Read once, so the null check and the return use the same value.
        val current = this.service
        if (current != null) return current
        // Waits up to 15000 ms. A null result, meaning no binding in time, becomes a
        // service.unavailable error.
        return TimeoutHelper.runOrNull(15000L, BindTask(this, null, 1)) as ICoreService?
            ?: throw ApiException("service.unavailable", "VPN service did not bind in 15 s")
    }

    companion object {
        val ALLOWED_ACTIONS: Set<String> = SetFactory.fromArray(
            arrayOf("geo.refresh", "subscription.switch_protocol", "support.upload")
        )
    }
}
