package app.starline

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bid.runCompiled

/** A category's title in the categorised number list, in compiled form. */
class CategoryHeader(private val categoryId: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runCompiled(composer, changed) {
        Text("Ank $categoryId", Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
    }
}

/** A category's numbers as chips, in compiled form; the chosen one is marked and a tap hands the number to [onSelect]. */
class CategoryGrid(
    private val games: List<*>,
    private val selected: String,
    private val onSelect: (Any?) -> Any?,
    private val state: MutableState<*>
) : (LazyItemScope, Composer, Int) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runCompiled(composer, changed) {
        FlowRow {
            for (game in games) {
                FilterChip(selected = game == selected, onClick = { onSelect(game) }, label = { Text(game.toString()) }, modifier = Modifier.padding(4.dp))
            }
        }
    }
}

/** The categorised number list's fixed items. */
object GameListComposables {
    val footerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
