/*
 * Submits the half sangam bids in the view model's state as one batch and records the outcome,
 * with the same state transitions as fullSangamSubmitJob. isSubmitting is raised first and reset
 * on every exit. Only an accepted batch clears the bids.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import betting.HalfSangamAccepted
import betting.HalfSangamNetworkError
import betting.HalfSangamRejected
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import java.util.UUID

internal suspend fun halfSangamSubmitJob(viewModel: HalfSangamViewModel) {
    viewModel.updateState(viewModel.currentState().copy(isSubmitting = true, submitResult = HalfSangamResult.Submitting))
        try {
            // The type code comes from the chosen sangamType, and viewModel.toSangamBidEntry
            // converts each bid. A new idempotency key is generated on every call.
            val request = PlaceSangamBatchRequest(
                idempotencyKey = UUID.randomUUID().toString(),
                marketId = viewModel.currentState().marketId,
                sangamType = viewModel.currentState().sangamType.code,
                bids = viewModel.currentState().bids.map { viewModel.toSangamBidEntry(it) }
            )
            val envelope = viewModel.repository.placeBatch(request)
            if (envelope.data?.success == true) {
                viewModel.updateState(viewModel.currentState().copy(
                    isSubmitting = false,
                    submitResult = HalfSangamAccepted(
                        envelope.data.message,
                        envelope.data.updatedWalletBalance
                    ),
                    bids = emptyList()
                ))
            } else {
                // Rejection text falls back from data.message to envelope.message to "Unknown
                // error", and the bids stay in state.
                viewModel.updateState(viewModel.currentState().copy(
                    isSubmitting = false,
                    submitResult = HalfSangamRejected(envelope.data?.message ?: envelope.message ?: "Unknown error")
                ))
            }
        } catch (e: Exception) {
            // Any Exception from building or sending the request ends here, with "Network error"
            // when it has no message.
            viewModel.updateState(viewModel.currentState().copy(
                isSubmitting = false,
                submitResult = HalfSangamNetworkError(e.message ?: "Network error")
            ))
        }
}
