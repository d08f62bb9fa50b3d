/*
 * Keeps the support tab's state, which the imported loadSupport and refreshSupport fill in
 * viewModelScope: once at creation, and again on each refresh. _uiState and appConfigRepository
 * are internal so those functions can read the config and write the state, while screens see only
 * the read-only uiState.
 */
package com.dorvatec.sattamatka.ui.screens.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.SettingsRepository as ConfigRepository
import support.SupportUiState
import support.loadSupport
import support.refreshSupport

/** The support tab's contact channels, from the server's config (loadSupport and refreshSupport fill it). */
@HiltViewModel
class SupportViewModel @Inject constructor(
    internal val appConfigRepository: ConfigRepository
) : ViewModel() {

    internal val _uiState = MutableStateFlow(SupportUiState())
    val uiState: StateFlow<SupportUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch { loadSupport() }
    }

    fun refresh() {
        viewModelScope.launch { refreshSupport() }
    }
}
