package com.dorvatec.sattamatka.ui.screens.wins

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import com.dorvatec.sattamatka.domain.model.WinRecord
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import com.dorvatec.sattamatka.util.apiCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The win history: the won bids loaded so far (pages 0 to page), newest first, and the last load's state. */
data class WinHistoryState(
    val items: List<WinRecord> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null
)

@HiltViewModel
class WinHistoryViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    private val _state = MutableStateFlow(WinHistoryState())
    val state: StateFlow<WinHistoryState> = _state.asStateFlow()

    init {
        refresh()
    }

    fun refresh() = load(0)

    /** The next page; nothing while a load runs or when the server holds no more. */
    fun loadMore() {
        val current = _state.value
        if (current.hasMore && !current.isLoading) load(current.page + 1)
    }

    /** Page 0 replaces the list, a later page is appended to it. */
    private fun load(page: Int) {
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val result = apiCall { apiService.getWinHistory(page, PAGE_SIZE) }) {
                is ApiSuccess -> _state.update {
                    val wins = result.data.content.map { w ->
                        WinRecord(w.betId, w.marketName, w.gameType, w.session, w.playedNumber, w.betAmount, w.winAmount, w.declaredResult, w.settledAt)
                    }
                    WinHistoryState(if (page == 0) wins else it.items + wins, page, page + 1 < result.data.totalPages, false, null)
                }
                is ApiError -> _state.update { it.copy(isLoading = false, error = result.message) }
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
