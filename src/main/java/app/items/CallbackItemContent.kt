package app.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.bid.runCompiled
import app.ui.bids.BidHistoryComponents
import com.dorvatec.sattamatka.domain.model.BetHistoryItem

/**
 * A lazy list's row at an index with the list's two callbacks, in the compiled form; kind names the list.
 * 3: a bid history card (its card takes no callback).
 */
class CallbackItemContent(
    private val items: List<*>,
    private val onFirstAction: (Any?, Any?) -> Any?,
    private val onSecondAction: (Any?, Any?) -> Any?,
    private val kind: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = runCompiled(composer) {
        when (kind) {
            3 -> BidHistoryComponents.betHistoryCard(items[index] as BetHistoryItem)
            else -> error("No row of kind $kind")
        }
    }
}
