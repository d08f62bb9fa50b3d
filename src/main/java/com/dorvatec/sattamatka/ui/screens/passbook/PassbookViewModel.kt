package com.dorvatec.sattamatka.ui.screens.passbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pager.BidHistoryPager
import passbookstate.PassbookState
import transactions.WalletRepository

@HiltViewModel
class PassbookViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
) : ViewModel() {

    private val _passbookState = MutableStateFlow(PassbookState())
    val passbook: StateFlow<PassbookState> = _passbookState.asStateFlow()

    /**
     * Every pager refresh reloads page 0 with force = false, the same call init makes.
     */
    val autoRefresher = BidHistoryPager(
        refresh = { refreshPassbook(page = 0, force = false) },
    )

    init {
        autoRefresher.start()
        // The first load is launched directly here rather than left to the pager.
        viewModelScope.launch { refreshPassbook(page = 0, force = false) }
    }
}
