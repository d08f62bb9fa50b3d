package com.dorvatec.sattamatka.ui.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import balance.BalanceUpdater
import com.dorvatec.sattamatka.domain.model.WalletState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import transactions.WalletRepository

/** The wallet as screens show it: the app-wide balance, fetched from the server when this starts. */
@HiltViewModel
class WalletViewModel @Inject constructor(
    walletRepository: WalletRepository,
    balanceUpdater: BalanceUpdater
) : ViewModel() {

    val uiState: StateFlow<WalletState> = balanceUpdater.walletState

    init {
        viewModelScope.launch { walletRepository.getBalance().onSuccess(balanceUpdater::update) }
    }
}
