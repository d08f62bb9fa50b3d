package app.bid.compose

/**
 * Shared one-argument function that ignores its input and always returns null.
 */
object NullResultFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
