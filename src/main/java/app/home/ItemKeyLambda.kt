package app.home

import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.dorvatec.sattamatka.domain.model.BetHistoryItem

/** A lazy list's row key by kind. 1: a bid history row's bid id; 8: a starline bet's id. */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        1 -> (item as BetHistoryItem).id
        8 -> (item as StarlineBetHistoryItem).id
        else -> error("No row key of kind $kind")
    }
}
