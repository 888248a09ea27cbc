/*
 * Both loops run until their coroutine is cancelled: one refreshes status every 2 seconds, and the
 * other refreshes checkout every 8 seconds, but only in subscription mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal fun pollStatus(vpn: VpnViewModel): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        vpn.refreshStatus()
        delay(2000L)
    }
}

internal fun pollStatusFast(vpn: VpnViewModel): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        delay(8000L)
        if (vpn.mode() == "subscription") vpn.checkoutController.refresh()
    }
}
