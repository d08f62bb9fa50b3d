package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Request body for placing several bids in one call.
 */
@Serializable
data class PlaceBetBatchRequest(
    val idempotencyKey: String,
    val marketId: Long,
    val session: String,
    val gameType: String,
    val bids: List<BidEntry>
)
