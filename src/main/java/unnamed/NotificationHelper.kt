/*
 * Looks up the NotificationManager once, when the helper is built; the !! throws
 * NullPointerException if the context returns none.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context

/** The system's notification manager for a context. */
class NotificationHelper(context: Context) {
    val manager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
}
