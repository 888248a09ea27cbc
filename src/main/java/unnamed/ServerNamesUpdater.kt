/*
 * update replaces the whole table through a volatile field, so other threads see the new map. A
 * code with no entry, such as "se", comes back as "SE".
 */
package unnamed

import org.json.JSONObject

/** The server names the core sent with its i18n dictionary, by code. */
object ServerNamesUpdater {
    @JvmField @Volatile var names: Map<String, String> = emptyMap()

    @JvmStatic
    fun update(dict: JSONObject) {
        names = DictParser.parse(dict)
    }

    // A country's name from the core's dictionary, else its code in capitals.
    @JvmStatic
    fun countryName(code: String): String = names[code] ?: code.uppercase()
}
