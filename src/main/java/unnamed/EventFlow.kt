package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** The read-only view of the service's event stream (asSharedFlow). */
class EventFlow(@JvmField val flow: SharedFlow<VpnEvent>) : SharedFlow<VpnEvent> by flow
