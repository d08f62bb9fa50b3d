package app.ui.details

/** A time table row: a market with its open and close time. */
data class DetailItem(val name: String, val openTime: String, val closeTime: String)
