/*
 * Suspending watchdog that starts with the attempt number current at launch. After a fixed wait it
 * resets the view model's refresh flag, progress and status, but only if no later attempt has
 * begun.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * Watchdog of a running subscription refresh: when no newer progress event came within 60 s
 * (attempt is still the latest), the refresh counts as ended and its progress is cleared.
 */
class RetryCoroutine(private val attempt: Int, private val vm: VpnViewModel, completion: Any?, private val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // 60000 ms is the 60 s window, and the wait suspends rather than blocking a thread.
        delay(60000L)
        // A newer refresh raises retryAttempts, so an older watchdog sees a mismatch and leaves
        // the newer run alone. If refreshing has already ended, nothing is reset either.
        if (vm.retryAttempts == attempt && vm.isRefreshing()) {
            vm.setRefreshing(false)
            vm.setRefreshProgress(0)
            vm.setRefreshStatus("")
        }
        return Unit
    }
}
