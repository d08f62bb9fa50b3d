/*
 * Submits the double panna entries of a captured DpMotorState as one batch and writes the outcome
 * into the view model's state. It first stores the request id and Submitting together, then calls
 * submitBidBatch. On ApiSuccess it pushes the new wallet balance to balanceUpdater and stores
 * BidAccepted. On ApiError it stores BidRejected with the error message.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.bid.compose.BidAccepted
import app.bid.compose.BidRejected
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import java.util.UUID

internal suspend fun doublePannaSubmitJob(
    state: DpMotorState,
    viewModel: DpMotorViewModel
) {
        // Reuse the request id of the captured state so a retried submission stays idempotent
        val requestId = state.requestId ?: UUID.randomUUID().toString()
        
        // Submitting + requestId in one update
        viewModel.updateState(viewModel.currentState().copy(
            requestId = requestId, 
            result = BidResult.Submitting
        ))
        
        // Entries, marketId and session come from the captured state parameter and not from
        // currentState, so edits made after capture are not part of this batch.
        val entryRequests = state.entries.map { BidEntry(it.number, it.amount) }
        when (val res = viewModel.repository.submitBidBatch(requestId, state.marketId, state.session, "DOUBLE_PANNA", entryRequests)) {
            is ApiSuccess -> {
                // The wallet balance goes to balanceUpdater before the state update, so both carry
                // the same updatedWalletBalance.
                viewModel.balanceUpdater.update(res.data.updatedWalletBalance)
                viewModel.updateState(viewModel.currentState().copy(result = BidAccepted(res.data.message, res.data.updatedWalletBalance)))
            }
            is ApiError -> {
                viewModel.updateState(viewModel.currentState().copy(result = BidRejected(res.message)))
            }
        }
}
