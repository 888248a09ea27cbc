/*
 * Carries the core's error code beside the message; errorCode reads the same field as code.
 */
package unnamed

/** The error of a core request: the core's code and message. */
class ApiException(@JvmField val code: String, message: String) : Exception(message) {
    val errorCode: String get() = code
}

/** The same error under the name some callers use. */
typealias RpcException = ApiException
