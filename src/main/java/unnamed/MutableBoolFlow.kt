/*
 * Gives MutableStateFlow<Boolean> and MutableSharedFlow<VpnEvent> shorter names; the aliases add
 * no behaviour and stay fully interchangeable with the kotlinx types.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx flow types under the names the client uses. */
typealias MutableBoolFlow = MutableStateFlow<Boolean>
typealias EventChannel = MutableSharedFlow<VpnEvent>
