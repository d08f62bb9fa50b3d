package app.bid.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bid.runCompiled

/** A grid cell in compiled form: the entry at the index as its text; a tap hands the entry to [onClick]. */
class ItemLabel(private val kind: Int, private val onClick: Function1<*, *>, private val list: List<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val entry = list[index as Int]
        @Suppress("UNCHECKED_CAST")
        runCompiled(composer) { Text(entry.toString(), Modifier.clickable { (onClick as (Any?) -> Any?)(entry) }.padding(8.dp)) }
        return Unit
    }
}
