package com.dorvatec.sattamatka.ui.screens.bid

/**
 * Where a half sangam batch stands: nothing sent, on its way, or the answer
 * (betting.HalfSangamAccepted, HalfSangamRejected, HalfSangamNetworkError).
 */
abstract class HalfSangamResult {
    object Idle : HalfSangamResult()
    object Submitting : HalfSangamResult()
}
