package app.referral

/** The referred users' content type: every row is of one type. */
class ReferralItemType private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = ReferralItemType()
    }
}
