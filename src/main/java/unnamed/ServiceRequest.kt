/*
 * Runs one core call as a suspend function. It waits for the bound service, serialises method and
 * params into one JSON string, hands it to MultiActionCoroutine, and parses the string that
 * resumes the call.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * One core request over the bound service: {"method", "params"} in, {"result"} or {"error"} out;
 * an error answer is thrown as ApiException.
 */
class ServiceRequest(
    private val client: CoreServiceClient,
    private val method: String,
    private val params: JSONObject,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val service = client.awaitService()
        val request = JSONObject().put("method", method).put("params", params).toString()
        // A null answer becomes a service.unavailable ApiException. A non-string answer fails the
        // cast instead.
        val raw = suspendCoroutineUninterceptedOrReturn<Any?> { MultiActionCoroutine(service, request, it, 0).invoke(scope, it) } as String?
            ?: throw ApiException("service.unavailable", "empty answer")
        val answer = JSONObject(raw)
        val error = answer.optJSONObject("error")
        if (error != null) throw ApiException(error.optString("code"), error.optString("message"))
        // opt returns null when "result" is absent, so callers must accept null as well as any
        // JSON value.
        return answer.opt("result")
    }
}
