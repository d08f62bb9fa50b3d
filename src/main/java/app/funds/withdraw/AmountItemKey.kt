package app.funds.withdraw

/** The deposit preset amounts' content type: none (every chip is alike). */
class AmountItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        val instance: (Any?) -> Any? = AmountItemKey()
    }
}

/** The withdraw preset amounts' content type: none (every chip is alike). */
class FundAmountKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        val instance: (Any?) -> Any? = FundAmountKey()
    }
}
