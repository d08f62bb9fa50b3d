/*
 * Builds the dashboard's UI state from three coroutines started at construction. One mirrors the
 * token manager's verification flag, one copies the contact number and how-to-play video address
 * from the app config, and one registers the push token. All three run in viewModelScope, so they
 * stop when the view model is cleared.
 */
package com.dorvatec.sattamatka.ui.screens.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dashboardstate.DashboardUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import api.ApiService
import fcm.FcmTokenHandler as FcmTokenManager
import repository.SettingsRepository as ConfigRepository
import balance.BalanceUpdater
import core.TokenManager
import com.dorvatec.sattamatka.util.ApiSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    val tokenManager: TokenManager,
    val fcmTokenManager: FcmTokenManager,
    val apiService: ApiService,
    walletManager: BalanceUpdater,
    val configRepository: ConfigRepository
) : ViewModel() {

    private val _state = MutableStateFlow(DashboardUiState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // The collector stays active for as long as the flow emits, and each value replaces
            // isVerified.
            tokenManager.isVerified.collect { verified ->
                _state.update { it.copy(isVerified = verified) }
            }
        }
        // A result that is not ApiSuccess, or one with no data or communication block, leaves
        // contact and videoUrl at their defaults and shows no error.
        viewModelScope.launch {
            (configRepository.getAppConfig() as? ApiSuccess)?.data?.communication?.let { config ->
                _state.update { it.copy(contact = config.callNumber, videoUrl = config.howToPlayUrl) }
            }
        }
        // A push token stored before sign-in reaches the server once the signed-in dashboard starts.
        viewModelScope.launch { fcmTokenManager.registerToken() }
    }
}
