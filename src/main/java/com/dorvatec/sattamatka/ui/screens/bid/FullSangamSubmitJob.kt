/*
 * Sends every full sangam bid in the view model's state as one batch and records the result back
 * into that state. isSubmitting and Submitting are set before the request. The request is then
 * built from the current state and passed to placeBatch. Each exit resets isSubmitting to false:
 * AcceptedWithBalance with the bids cleared, BidRejectedError, or BidNetworkError when an
 * exception is thrown.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.bid.compose.AcceptedWithBalance
import app.bid.compose.BidNetworkError
import app.bid.compose.BidRejectedError
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.SangamBidEntry
import java.util.UUID

internal suspend fun fullSangamSubmitJob(viewModel: FullSangamViewModel) {
    viewModel.updateState(viewModel.currentState().copy(isSubmitting = true, submitResult = FullSangamResult.Submitting))
        try {
            // Each call makes a new UUID key, so a resubmission reaches the server as a distinct
            // request.
            val request = PlaceSangamBatchRequest(
                idempotencyKey = UUID.randomUUID().toString(),
                marketId = viewModel.currentState().marketId,
                sangamType = "FULL_SANGAM",
                bids = viewModel.currentState().bids.map { bid ->
                    SangamBidEntry(
                        openPanna = bid.openPana,
                        closePanna = bid.closePana,
                        amount = bid.amount
                    )
                }
            )
            val envelope = viewModel.repository.placeBatch(request)
            // Success needs non-null data whose success is true; null data or success false both
            // go to the rejection branch.
            if (envelope.data?.success == true) {
                viewModel.updateState(viewModel.currentState().copy(
                    isSubmitting = false,
                    submitResult = AcceptedWithBalance(
                        envelope.data.message,
                        envelope.data.updatedWalletBalance
                    ),
                    bids = emptyList()
                ))
            } else {
                viewModel.updateState(viewModel.currentState().copy(
                    isSubmitting = false,
                    submitResult = BidRejectedError(envelope.data?.message ?: envelope.message ?: "Unknown error")
                ))
            }
        } catch (e: Exception) {
            viewModel.updateState(viewModel.currentState().copy(
                isSubmitting = false,
                submitResult = BidNetworkError(e.message ?: "Network error")
            ))
        }
}
