/*
 * Small account types: a predicate over masked links, a device record read from a JSON object, and
 * a suspending request to bring an area into view.
 */
package unnamed

import org.json.JSONObject

/** Picks a subscription by its masked link (a renewal names the subscription it is for). */
fun interface ServerMatcher {
    fun matches(maskedUrl: String): Boolean
}

/** A device bound to a subscription, as devices.list reports it. */
class DeviceIdentity(json: JSONObject) {
    /**
     * Each string falls back to the empty default it is given, so a device without a model is
     * described by its hwid.
     */
    @JvmField val hwid: String = optStringOrDefault("hwid", "", json)
    @JvmField val model: String = optStringOrDefault("model", "", json)
    @JvmField val os: String = optStringOrDefault("os", "", json)
    @JvmField val current: Boolean = json.optBoolean("current", false)

    // The model, else the hardware id, as lists and notices show the device.
    fun describe(): String = model.ifEmpty { hwid }
}

/** Brings a screen element into view (Compose's BringIntoViewRequester). */
fun interface RevealRequester {
    suspend fun reveal(rect: Any?)
}
