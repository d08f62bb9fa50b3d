/*
 * Carries a serializable batch of sangam bids for one market, with an idempotency key.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PlaceSangamBatchRequest(
    val idempotencyKey: String,
    val marketId: Long,
    val sangamType: String,
    val bids: List<SangamBidEntry>
)
