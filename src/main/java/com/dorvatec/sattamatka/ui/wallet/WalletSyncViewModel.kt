package com.dorvatec.sattamatka.ui.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import balance.BalanceUpdater
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import transactions.WalletRepository

/** Keeps the app-wide balance in step with the server while the app is in front. */
@HiltViewModel
class WalletSyncViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val balanceUpdater: BalanceUpdater
) : ViewModel() {

    /** Fetches the balance again with nothing shown meanwhile; a failed fetch keeps the last balance. */
    fun silentRefresh() {
        viewModelScope.launch { walletRepository.getBalance().onSuccess(balanceUpdater::update) }
    }
}
