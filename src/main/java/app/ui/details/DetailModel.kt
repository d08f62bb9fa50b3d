package app.ui.details

/** A game rates row: a game type and its payout rate (the win is the bid times the rate). */
data class DetailModel(val name: String, val subtitle: String, val rate: Double)
