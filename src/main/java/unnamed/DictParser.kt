/*
 * Builds a fresh map from server id to display name. For each id it picks the app's current
 * language, then English, then a plain string value.
 */
package unnamed

import org.json.JSONObject

/** Reads the "server_names" table of an i18n.dict answer. */
object DictParser {
    @JvmStatic
    fun parse(dict: JSONObject): Map<String, String> {
        val names = HashMap<String, String>()
        // A missing server_names table, or one that is not an object, gives an empty map.
        val table = dict.optJSONObject("server_names") ?: return names
        // A name comes in each language ({"en": ..., "ru": ...}); the app's language is taken.
        for (key in table.keys()) names[key] = table.optJSONObject(key)?.let { it.optString(LocaleHolder.current(), it.optString("en")) } ?: table.optString(key)
        // For {"srv": {"en": "A", "ru": "B"}}, language ru gives srv to B and language de gives A.
        // A plain value {"srv": "C"} gives C, and an object with neither key gives an empty name.
        return names
    }
}
