package unnamed

import org.json.JSONObject

/** The server names the core sent with its i18n dictionary, by code. */
object ServerNamesUpdater {
    @JvmField @Volatile var names: Map<String, String> = emptyMap()

    @JvmStatic
    fun update(dict: JSONObject) {
        names = DictParser.parse(dict)
    }
}
