package app.common

import app.bid.compose.DpBet

/** The key of a lazy list's entry; kind 14: a DP motor bet, by its panna. */
class ItemKeyFactory(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        else -> (item as DpBet).number
    }
}
