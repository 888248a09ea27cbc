package unnamed

import org.json.JSONObject

/** One event of the VPN service: {"type", "payload"}. */
class VpnEvent(@JvmField val type: String, @JvmField val data: JSONObject?)
