package app.bid.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bid.runCompiled

/**
 * A lazy list's or grid's item content in compiled form, for the entry at an index of [list]; the scope
 * is a LazyItemScope or a LazyGridItemScope, as the kind's caller passes it.
 * Kind 1: a number chip of a grid; choosing it puts the number in [state] (a MutableState).
 */
class BidContent(val list: List<*>, val state: Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            else -> {
                val number = list[index as Int] as String
                @Suppress("UNCHECKED_CAST")
                val chosen = state as MutableState<Any?>
                runCompiled(composer) {
                    BidComposables.labelledButton(number, chosen.value == number, true, { chosen.value = number }, Modifier.padding(4.dp))
                }
            }
        }
        return Unit
    }
}
