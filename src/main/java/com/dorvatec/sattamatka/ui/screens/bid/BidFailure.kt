package com.dorvatec.sattamatka.ui.screens.bid


/** A full sangam batch that did not go through: refused by the server, or never answered. */
abstract class BidFailure : FullSangamResult() {
    open val message: String? get() = null
}
