package com.dorvatec.sattamatka.ui.screens.bid

/**
 * Where a DP motor batch stands: nothing sent, on its way, or the server's answer
 * (app.bid.compose.BidAccepted / BidRejected).
 */
abstract class BidResult {
    object Idle : BidResult()
    object Submitting : BidResult()
}
