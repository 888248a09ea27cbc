/*
 * Holds three snapshot states for the delete-account dialog; both texts start empty, the dialog
 * starts hidden, and setting any of them recomposes its readers.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The delete-account dialog: its two text inputs and whether it is shown. */
class DeleteAccountState {
    @JvmField val firstText: MutableState<String> = mutableStateOf("")
    @JvmField val secondText: MutableState<String> = mutableStateOf("")
    @JvmField val visible: MutableState<Boolean> = mutableStateOf(false)
}
