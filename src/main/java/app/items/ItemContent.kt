package app.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.starline.bet.StarlineHistoryRow
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem

/** A lazy list's row at an index of [items]; [kind] selects the list: 8 the starline bet history. */
class ItemContent(private val items: List<*>, private val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            8 -> StarlineHistoryRow.historyRow(items[index] as StarlineBetHistoryItem, composer, 0)
        }
    }
}
