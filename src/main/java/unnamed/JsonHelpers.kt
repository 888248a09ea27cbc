/*
 * Top-level Kotlin forwarders to the JSON and date helpers of ViewBindingUtils, in plain and
 * extension form, so Kotlin callers need no class name; every function only delegates, and the
 * jsonString and jsonStringList names reach the same code as their longer twins.
 */
package unnamed

import org.json.JSONObject

// The JSON helpers of ViewBindingUtils as Kotlin code calls them: unqualified, and as extensions.

fun optStringOrDefault(key: String, defaultValue: String, json: JSONObject?): String =
    ViewBindingUtils.optStringOrDefault(key, defaultValue, json)

/**
 * The receiver takes the place of the json argument, so json.optStringOrDefault(k, d) equals
 * optStringOrDefault(k, d, json), also when the receiver is null.
 */
fun JSONObject?.optStringOrDefault(key: String, defaultValue: String): String =
    ViewBindingUtils.optStringOrDefault(key, defaultValue, this)

/**
 * The cast checks no element types at run time, so a non-string element surfaces only where a
 * caller reads it as a String.
 */
@Suppress("UNCHECKED_CAST")
fun getStringList(key: String, json: JSONObject?): List<String> =
    ViewBindingUtils.getStringList(key, json) as List<String>

fun JSONObject?.optStringList(key: String): List<String> = getStringList(key, this)

fun formatDateString(withTime: Boolean, dateStr: String?): String =
    ViewBindingUtils.formatDateString(withTime, dateStr)

// Other names DiagnosticsContinuation uses for the same helpers.
fun jsonString(key: String, defaultValue: String, json: JSONObject?): String = optStringOrDefault(key, defaultValue, json)

fun jsonStringList(key: String, json: JSONObject?): List<String> = getStringList(key, json)

@Suppress("UNCHECKED_CAST")
fun jsonObjectList(key: String, json: JSONObject?): List<JSONObject> =
    ViewBindingUtils.getJsonObjectList(key, json) as List<JSONObject>
