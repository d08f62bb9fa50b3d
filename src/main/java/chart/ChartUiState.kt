package chart

import com.dorvatec.sattamatka.data.remote.dto.ChartEntry

/** A market's result chart: its drawn results, newest first. */
data class ChartUiState(
    val marketName: String,
    val marketId: Long,
    val entries: List<ChartEntry> = emptyList(),
    val isLoading: Boolean = true,
    val errorMessage: String? = null
)
