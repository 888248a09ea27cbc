/*
 * Forwards to LocaleHolder without change: currentLanguage returns current(), and formatError
 * passes code and message to message().
 */
package unnamed

/** LocaleHolder's language and error text under the names some callers use. */
object ErrorFormatter {
    @JvmStatic
    fun currentLanguage(): String = LocaleHolder.current()

    @JvmStatic
    fun formatError(code: String, message: String): String = LocaleHolder.message(code, message)
}
