/*
 * Polls one market's chart results and publishes them as read-only UI state. The market id and
 * name come from the saved navigation arguments. Polling starts as soon as the model is created.
 * startPolling cancels the existing jobs before it launches a new loop, so calling it again leaves
 * only one loop running. onCleared cancels the jobs too.
 */
package com.dorvatec.sattamatka.ui.screens.chart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chart.ChartUiState
import api.ApiService
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import com.dorvatec.sattamatka.util.apiCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChartViewModel @Inject constructor(
    private val apiService: ApiService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * If the argument is missing, the id falls back to 0 and the title to "Chart".
     */
    private val marketId: Long = savedStateHandle["marketId"] ?: 0L
    private val uiState = MutableStateFlow(ChartUiState(savedStateHandle["marketName"] ?: "Chart", marketId))
    val uiStateFlow = uiState.asStateFlow()

    private var chartJob: Job? = null
    private var secondaryJob: Job? = null
    private var tertiaryJob: Job? = null
    private val refreshIntervalSeconds = 30

    init {
        startPolling()
    }

    fun startPolling() {
        chartJob?.cancel()
        secondaryJob?.cancel()
        tertiaryJob?.cancel()
        chartJob = viewModelScope.launch {
            pollChart(this@ChartViewModel)
        }
    }

    /** Fetches the market's results every refreshIntervalSeconds; a failed fetch keeps the results shown. */
    private suspend fun pollChart(viewModel: ChartViewModel) {
        // This loop has no exit condition and ends only when chartJob is cancelled. Cancellation
        // takes effect at a suspension point such as delay.
        while (true) {
            // Every poll asks for page 0 with CHART_PAGE_SIZE entries, so a successful fetch
            // replaces the entries instead of adding to them.
            when (val result = apiCall { viewModel.apiService.getChart(viewModel.marketId, 0, CHART_PAGE_SIZE) }) {
                is ApiSuccess -> viewModel.uiState.update { it.copy(entries = result.data.results, isLoading = false, errorMessage = null) }
                is ApiError -> viewModel.uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
            }
            // 30 × 1000L gives a 30000 ms wait between fetches. The Long literal makes this a Long
            // multiplication.
            delay(viewModel.refreshIntervalSeconds * 1000L)
        }
    }

    override fun onCleared() {
        chartJob?.cancel()
        secondaryJob?.cancel()
        tertiaryJob?.cancel()
    }

    private companion object {
        /** One page holds the whole chart. */
        const val CHART_PAGE_SIZE = 100
    }
}
