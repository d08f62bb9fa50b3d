package app.contact

import androidx.compose.runtime.MutableState

/** A click on a dialog's or card's flag; kind 3 toggles it (the withdraw rules card). */
class DialogDismissHandler(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> state.value = !state.value
        }
    }
}
