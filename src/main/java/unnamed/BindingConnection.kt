/*
 * Bridges one service bind to a suspended caller. The first connect resumes the continuation with
 * the binder, or with false when the binder is null or the bind yields none.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.CancellableContinuation

/**
 * The connection of one bind to the VPN service: the waiting continuation gets the service's
 * binder, or false when the service gave none.
 */
class BindingConnection(private val context: Context, private val continuation: CancellableContinuation<Any?>) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // The isActive check skips a resume after cancellation or a repeated connect, since a
        // second resume would throw.
        if (continuation.isActive) continuation.resumeWith(Result.success(service ?: false))
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }

    override fun onNullBinding(name: ComponentName?) {
        if (continuation.isActive) continuation.resumeWith(Result.success(false))
    }
}
