/*
 * Parses each JSON event from the service into a VpnEvent and offers it to the client's buffer
 * without suspending; unparsable input is dropped.
 */
package unnamed

import braroro.vpn.app.ipc.ICoreEvents
import org.json.JSONObject

/** The client's event listener on the service: each {"type", "payload"} joins the event stream. */
class BinderCallback(private val client: CoreServiceClient) : ICoreEvents.Stub() {
    override fun onEvent(json: String) {
        try {
            val event = JSONObject(json)
            client.eventBuffer.tryEmit(VpnEvent(event.optString("type"), event.optJSONObject("payload")))
        } catch (e: Exception) {
        }
    }
}
