/*
 * One market_cache row; id defaults to 0, the only row observe reads.
 */
package com.dorvatec.sattamatka.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "market_cache")
data class MarketCacheEntity(
    @PrimaryKey val id: Int = 0,
    val marketsJson: String,
    val serverTimeIST: String?,
    val cachedAtMs: Long
)
