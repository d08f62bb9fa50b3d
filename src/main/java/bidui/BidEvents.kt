package bidui

import com.dorvatec.sattamatka.ui.screens.bid.BidEvent

/** A dialog after a placed batch: its title and text. */
data class ShowDialog(val config: String, val message: String) : BidEvent()

/** A short note after a refused batch. */
data class ShowSnack(val message: String) : BidEvent()
