package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The read-only view of the client's connected flag (asStateFlow). */
class ConnectedStateFlow(@JvmField val flow: StateFlow<Boolean>) : StateFlow<Boolean> by flow
