package app.home

import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem

/** A list item's key; [kind] selects the list: 8 the starline bet history (the bet's id). */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        8 -> (item as StarlineBetHistoryItem).id
        else -> item ?: Unit
    }
}
