/*
 * Fetches the market list once on creation and shows it as the time table through
 * TimeTableUiState. Success fills markets, failure sets an error message, and both outcomes end
 * loading.
 */
package com.dorvatec.sattamatka.ui.screens.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import api.ApiService
import infostate.TimeTableUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Time Table screen.
 */
@HiltViewModel
class TimeTableViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    private val mutableState = MutableStateFlow(TimeTableUiState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            loadTimeTable()
        }
    }

    private suspend fun loadTimeTable() {
        // The time table uses the general market endpoint. A failure with no message shows a fixed
        // text, and there is no retry because loading runs only from init.
        apiService.getMarkets()
            .onSuccess { markets ->
                mutableState.update { it.copy(isLoading = false, markets = markets) }
            }
            .onFailure { error ->
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "Failed to load time table"
                    )
                }
            }
    }
}
