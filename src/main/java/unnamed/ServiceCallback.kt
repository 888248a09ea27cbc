/*
 * Holds the polling jobs and a Compose stop flag. stopPolling cancels every job and then empties
 * the list, so a second call finds nothing to cancel.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job

/** The view model's status polling: its jobs, and the request to stop them. */
class ServiceCallback {
    @JvmField val stopRequested: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val pollers = ArrayList<Job>()

    fun stopPolling() {
        for (job in pollers) job.cancel()
        pollers.clear()
    }
}
