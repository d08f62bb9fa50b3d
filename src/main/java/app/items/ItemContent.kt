package app.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.bid.runCompiled
import app.referral.ClipboardKeys
import app.starline.bet.StarlineHistoryRow
import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem

/** A lazy list's row at an index, in the compiled form; kind names the list. 7: a referred user; 8: a starline bet. */
class ItemContent(private val list: List<*>, private val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            7 -> runCompiled(composer) { ClipboardKeys.referredUserRow(list[index] as ReferredUserDto) }
            8 -> StarlineHistoryRow.historyRow(list[index] as StarlineBetHistoryItem, composer, 0)
            else -> error("No row of kind $kind")
        }
    }
}
