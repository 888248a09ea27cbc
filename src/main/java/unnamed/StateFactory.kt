/*
 * create and newState make the same fresh Compose state, which uses the default equality policy.
 * BypassAppList names a snapshot list of package names.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Compose's mutableStateOf as the lowered code calls it. */
object StateFactory {
    @JvmStatic
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)
}

/** The bypass-apps list of the settings: package names as a snapshot list. */
typealias BypassAppList = SnapshotStateList<String>
