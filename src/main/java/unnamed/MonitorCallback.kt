/*
 * Passes a binder death notice straight to the client's onServiceLost and does nothing else.
 */
package unnamed

import android.os.IBinder

/** Watches the bound service's binder; when it dies the client binds again. */
class MonitorCallback(private val client: CoreServiceClient) : IBinder.DeathRecipient {
    override fun binderDied() {
        client.onServiceLost()
    }
}
