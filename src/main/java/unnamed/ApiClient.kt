/*
 * Both entry points forward to the same parameterless request, so either name sends the method
 * unchanged with the caller's continuation. Both return whatever the client returns for it.
 */
package unnamed

import kotlin.coroutines.Continuation

/** A core request without parameters, for lowered callers that pass their own continuation. */
object ApiClient {
    @JvmStatic
    fun requestDefault(client: CoreServiceClient, method: String, continuation: Continuation<Any?>): Any? =
        CoreServiceClient.sendEmptyRequest(client, method, continuation)

    @JvmStatic
    fun call(client: CoreServiceClient, method: String, continuation: Continuation<Any?>): Any? =
        CoreServiceClient.sendEmptyRequest(client, method, continuation)
}
