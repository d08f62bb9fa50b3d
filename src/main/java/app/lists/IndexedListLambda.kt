package app.lists

/** A lazy list's key or content type at an index: [select] applied to the item there ([kind] names the list's use). */
class IndexedListLambda(private val kind: Int, private val select: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = select(items[index])
}
