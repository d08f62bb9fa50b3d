/*
 * Loads the game types once when the view model is created and exposes the outcome as a Loading,
 * Success or Error state.
 */
package com.dorvatec.sattamatka.ui.screens.gametype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GameTypeViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    private val _state = MutableStateFlow<UiState<List<GameTypeDto>>>(UiState.Loading)
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            _state.value = UiState.Loading
            try {
                val response = apiService.getGameTypes()
                // A response marked successful but carrying null data counts as a failure, and
                // shows the server message or a fixed text.
                if (response.success && response.data != null) {
                    _state.value = UiState.Success(response.data)
                } else {
                    _state.value = UiState.Error(response.message ?: "Failed to fetch game types")
                }
            } catch (e: Exception) {
                // An exception from the call becomes an Error state; if the exception has no
                // message, "Unknown error" is shown.
                _state.value = UiState.Error(e.message ?: "Unknown error")
            }
        }
    }
}
