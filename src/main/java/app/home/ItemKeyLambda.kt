package app.home

import com.dorvatec.sattamatka.domain.model.BetHistoryItem

/** A lazy list's row key by kind. Kind 1: a bid history row's bid id. */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        1 -> (item as BetHistoryItem).id
        else -> error("No row key of kind $kind")
    }
}
