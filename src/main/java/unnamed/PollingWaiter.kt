/*
 * Runs as a suspend lambda. It polls the view model's ready flow, reloads the subscriptions,
 * refreshes the status, then acts through connect or disconnect.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * A launcher shortcut's action on the VPN: [kind] 0 connects, 1 disconnects. It waits until the
 * service is bound, reads the subscriptions and the VPN state, then acts only when the state
 * differs; connect itself handles a missing subscription or missing consent.
 */
class PollingWaiter(val vm: VpnViewModel, completion: Any?, val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // The check repeats every 100 ms with no limit, so a service that becomes ready after 250
        // ms is seen on the third check. delay is cancellable, so cancelling the coroutine ends
        // the wait.
        while (!vm.ready.value) {
            delay(100L)
        }
        try {
            vm.reloadSubscriptions()
        } catch (e: ApiException) {
            vm.handleError(e)
            return Unit
        }
        vm.refreshStatus()
        // Any kind other than 0 takes the disconnect path.
        if (kind.toInt() == 0) {
            if (!vm.isConnected() && !vm.isConnecting()) vm.connect()
        } else if (vm.isConnected() || vm.isConnecting()) {
            vm.disconnect()
        }
        return Unit
    }
}
