package com.dorvatec.sattamatka.ui.screens.bid

/**
 * Where a full sangam batch stands: nothing sent, on its way, or the answer
 * (app.bid.compose.AcceptedWithBalance, BidRejectedError, BidNetworkError).
 */
abstract class FullSangamResult {
    object Idle : FullSangamResult()
    object Submitting : FullSangamResult()
}
