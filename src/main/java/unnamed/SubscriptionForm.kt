/*
 * mode starts as "new" and input starts empty. prepare clears only input, so mode keeps its value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The add-subscription form: its mode ("new" or "edit") and the typed link or text. */
class SubscriptionForm {
    @JvmField val mode: MutableState<String> = mutableStateOf("new")
    @JvmField val input: MutableState<String> = mutableStateOf("")

    // Starts an empty form.
    fun prepare() {
        input.value = ""
    }
}
