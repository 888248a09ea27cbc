/*
 * Switches the AWG location of the current subscription and reports progress through the
 * controller's statusText and switching flags. It needs a current subscription, a selected
 * location and a matching subscription link. It then disconnects an active tunnel and asks the API
 * to switch. It polls subscription refreshes until the first server's key changes, reloads the
 * controller state, posts a result message and reconnects if the tunnel was active.
 */
package unnamed

class AwgSwitchAction(
    private val controller: CheckoutViewModel, completion: Any?
) : suspend (Any?) -> Any? {

    /**
     * The function-type entry point ignores its argument and always returns Unit.
     */
    override suspend fun invoke(p1: Any?): Any? { invoke(); return Unit }

    suspend fun invoke() {
        val vpn = controller.vpn
        val status = controller.statusText
        val loading = controller.switching

        // With no subscription or no selected location, it returns before touching the status or
        // loading flags.
        val info = vpn.currentSubscription() ?: return

        val loc = controller.selectedLocation.value ?: return

        val sub = controller.subscriptionLinks
            .firstOrNull { it.matches(info.linkKey) }
            ?.subscriptionId
        // A missing or empty subscription id only posts the need_link message, before anything is
        // disconnected.
        if (sub.isNullOrEmpty()) {
            status.value = Strings.lookup(
                "awg.switch.need_link",
                LocaleHolder.awaitReady()
            )
            return
        }

        // The tunnel is taken down for the switch and brought back only if it was up or coming up
        val wasActive = vpn.isConnected() || vpn.isConnecting()
        // The loading flag is set inside the try, so the finally block clears it even when an API
        // call throws.
        try {
            // Begin operation
            loading.value = true
            status.value = Strings.lookup(
                "awg.switch.working",
                LocaleHolder.awaitReady()
            )
            if (wasActive) {
                vpn.disconnect()
            }

            // Switch location
            vpn.api.call(
                "me.switch_awg",
                arrayOf(
                    ni1("subscription_id", sub),
                    ni1("location_code", loc.code)
                )
            )

            // The key is captured after the switch request but before any refresh, and null
            // becomes "", so an empty key afterwards never counts as a change.
            val previousKey = currentServerKey() ?: ""
            var changed = false
            var attempt = 0
            // Refresh until the server entry differs from the one before the switch, at most 8 times
            while (attempt < 8) {
                vpn.api.call(
                    "subscription.refresh",
                    arrayOf(
                        ni1("id", info.id)
                    )
                )
                vpn.refreshSubscription()

                val key = currentServerKey() ?: ""
                if (key.isNotEmpty() && key != previousKey) {
                    changed = true
                    break
                }
                // Each unchanged attempt waits 2000 ms, so eight misses wait about 16 seconds
                // before reporting the slow message.
                kotlinx.coroutines.delay(2000L)
                attempt++
            }

            // The state is reloaded whether or not the server key changed.
            controller.reloadState()

            val message = if (changed) {
                LocaleHolder.format("awg.switch.done", loc.displayName())
            } else {
                Strings.lookup(
                    "awg.switch.slow",
                    LocaleHolder.awaitReady()
                )
            }
            status.value = message

            if (wasActive) {
                // Reconnecting sits inside the try, so an ApiException thrown above skips it.
                vpn.connect()
            }
        } catch (e: ApiException) {
            // A null exception message is passed as "". Exceptions other than ApiException
            // propagate after the finally block.
            status.value = LocaleHolder.errorMessage(e.code, e.message ?: "")
        } finally {
            loading.value = false
        }
    }

    // Key of the first server of the current subscription, falling back to its address
    private fun currentServerKey(): String? {
        // A missing subscription or an empty server list yields null.
        val server = controller.vpn.currentSubscription()
            ?.let { it.servers.firstOrNull() as ServerEntry? }
            ?: return null
        // An empty configKey falls back to the server's address.
        return server.configKey.ifEmpty { server.address }
    }
}
