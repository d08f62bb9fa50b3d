package app.loading

/** Shared lambda that returns null for every item. */
class NoOpKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
    companion object {
        /**
         * Single shared instance; the lambda keeps no state.
         */
        val INSTANCE: (Any?) -> Any? = NoOpKeyLambda()

        /** The same instance, under the name the jackpot grid reads. */
        val instance: (Any?) -> Any? get() = INSTANCE
    }
}
