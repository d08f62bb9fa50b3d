package app.bid.compose

/** One double panna of a DP motor batch and the points on it. */
data class DpBetData(val number: String, val amount: Double)

typealias DpBet = DpBetData
