/*
 * Feeds the home screen from three IO coroutines started at construction. One refreshes the
 * markets and then streams the stored list, one watches the profile for the verification flag, and
 * one watches the config for maintenance mode. Each coroutine writes only its own fields of the
 * shared HomeUiState through update, so none overwrites the others' changes.
 */
package com.dorvatec.sattamatka.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import repository.UserRepository
import repository.SettingsRepository as ConfigRepository
import homestate.HomeUiState
import repository.MarketRepository
import balance.BalanceUpdater
import core.PreferenceStore as AppPreferences
import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val marketRepository: MarketRepository,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    val walletManager: BalanceUpdater,
    val appPreferences: AppPreferences
) : ViewModel() {

    private val mutableState = MutableStateFlow(HomeUiState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            refreshMarkets()
        }
        viewModelScope.launch(Dispatchers.IO) {
            observeUser()
        }
        viewModelScope.launch(Dispatchers.IO) {
            observeConfig()
        }
    }

    private suspend fun refreshMarkets() {
        Timber.tag("SILENT_SYNC").d("1. HomeViewModel: Initiating refreshMarkets")

        // On success the coroutine then stays suspended in collectLatest for as long as the market
        // flow emits, so this method does not return in that case.
        val result = marketRepository.refreshMarkets()

        result.onSuccess {
            Timber.tag("SILENT_SYNC").d("2. HomeViewModel: refreshMarkets completed successfully, calling syncLatest()")
            marketRepository.syncLatest()
            Timber.tag("SILENT_SYNC").d("3. HomeViewModel: syncLatest() called")

            marketRepository.getMarkets().collectLatest { markets ->
                Timber.tag("SILENT_SYNC").d("4. HomeViewModel: Received ${markets.size} markets from Room Flow")
                // Each emitted list also clears any earlier error and ends loading.
                mutableState.update {
                    it.copy(markets = markets, isLoading = false, errorMessage = null)
                }
            }
        }.onFailure { exception ->
            Timber.tag("SILENT_SYNC").e("2. HomeViewModel: refreshMarkets failed: ${exception.message}")
            // On failure no market stream is started, and refreshMarkets runs only from init. The
            // markets therefore keep their initial value for the rest of this view model's life.
            mutableState.update {
                it.copy(isLoading = false, errorMessage = exception.message)
            }
        }
    }

    private suspend fun observeUser() {
        // A null profile counts as verified, so the screen shows unverified only when the profile
        // holds false.
        userRepository.getProfile()
            .collectLatest { user ->
                mutableState.update { it.copy(isVerified = user?.isVerified ?: true) }
            }
    }

    private suspend fun observeConfig() {
        // A null config is treated as maintenance mode off.
        configRepository.getConfig()
            .collectLatest { config ->
                mutableState.update { it.copy(isMaintenanceMode = config?.isMaintenanceMode ?: false) }
            }
    }
}
