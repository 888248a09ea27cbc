/*
 * Gives short names to Compose snapshot state types that hold untyped Any? values, adds an entries
 * getter for snapshot maps, and offers a static array-to-list wrapper for Java callers; YmlParser2
 * and ni1 are two names for the same QueryParam type.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap

// Compose snapshot state and Kotlin collection helpers under the names the lowered Kotlin code uses.

/** kotlin Pair as the lowered Kotlin code names it. */
typealias YmlParser2 = QueryParam
typealias ni1 = QueryParam

typealias MutableValue = MutableState<Any?>
typealias StateList = SnapshotStateList<Any?>
typealias StateMap = SnapshotStateMap<Any?, Any?>

val SnapshotStateMap<*, *>.entriesView: Set<Map.Entry<*, *>> get() = entries

object ArrayHelpers {
    /**
     * The list is backed by the array: writes to the array show through it, and add or remove on
     * the list throws.
     */
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()
}
