package app.bid.compose

/** A grid's content type per index: every cell of [list] is one type. */
class ItemKeys(private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
