/*
 * Shows the wallet passbook as a paged list held in one state flow. refreshPassbook is the single
 * loader. It is called once from init for page 0 and again by the auto-refresher, which init
 * starts and onCleared stops.
 */
package com.dorvatec.sattamatka.ui.screens.passbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import paging.BidHistoryPager
import passbookstate.PassbookState
import transactions.WalletRepository

@HiltViewModel
class PassbookViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
) : ViewModel() {

    private val _passbookState = MutableStateFlow(PassbookState())
    val passbook: StateFlow<PassbookState> = _passbookState.asStateFlow()

    val autoRefresher = BidHistoryPager(
        refresh = { refreshPassbook(page = 0, force = false) },
    )

    init {
        autoRefresher.start()
        viewModelScope.launch { refreshPassbook(page = 0, force = false) }
    }

    /**
     * Loads one page of the statement: page 0 replaces the list, a later page is appended to it.
     * Unless forced, nothing is loaded while another load runs.
     */
    suspend fun refreshPassbook(page: Int, force: Boolean) {
        // A forced call skips this check and can run alongside a load already in progress.
        if (_passbookState.value.isLoading && !force) return
        _passbookState.update { it.copy(isLoading = true, error = null) }
        // On error the items and page stay as they were; only loading ends and the message is set.
        when (val result = walletRepository.getPassbook(page, PAGE_SIZE)) {
            is ApiSuccess -> _passbookState.update {
                val items = if (page == 0) result.data.content else it.items + result.data.content
                // page + 1 < totalPages tells whether another page follows. With totalPages 3,
                // page 1 gives 2 < 3, so more remain, and page 2 gives 3 < 3, so none do.
                PassbookState(items, page, page + 1 < result.data.totalPages, false, null)
            }
            is ApiError -> _passbookState.update { it.copy(isLoading = false, error = result.message) }
        }
    }

    override fun onCleared() {
        autoRefresher.stop()
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
