/*
 * Loads the notice list from the repository into one UI state flow and keeps the count from the
 * last successful fetch. Each load first marks the current state as refreshing or loading, then
 * replaces it with Empty, Success or Error from the result. Init starts the first load.
 */
package com.dorvatec.sattamatka.ui.screens.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import noticestate.Error
import noticestate.Success
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import repository.NoticeRepository

@HiltViewModel
class NoticeViewModel @Inject constructor(
    private val noticeRepository: NoticeRepository
) : ViewModel() {

    private val _noticesState = MutableStateFlow<NoticesUiState>(NoticesUiState.Loading)
    val notices: StateFlow<NoticesUiState> = _noticesState.asStateFlow()

    // Notice count from the latest successful fetch.
    private val _noticeCount = MutableStateFlow(0)
    val noticeCount: StateFlow<Int> = _noticeCount.asStateFlow()

    init {
        loadNotices()
    }

    fun loadNotices(isRefresh: Boolean = false) {
        viewModelScope.launch {
            // Success and Empty keep their content and take only the new refreshing flag. Any
            // other state becomes Loading, or stays as it was on a refresh, so an Error stays
            // shown while a refresh runs.
            _noticesState.update { currentState ->
                when (currentState) {
                    is Success -> Success(
                        serverTime = currentState.serverTime,
                        notices = currentState.notices,
                        isRefreshing = isRefresh
                    )
                    is NoticesUiState.Empty -> NoticesUiState.Empty(isRefreshing = isRefresh)
                    else -> if (isRefresh) currentState else NoticesUiState.Loading
                }
            }

            when (val result = noticeRepository.fetchNotices(isRefresh)) {
                is ApiSuccess -> {
                    val data = result.data
                    // Set only on success, so after an error the count from the last good fetch
                    // remains.
                    _noticeCount.value = data.count
                    _noticesState.value =
                        if (data.notices.isEmpty()) NoticesUiState.Empty(isRefreshing = false)
                        else Success(data.serverTime, data.notices, isRefreshing = false)
                }
                is ApiError -> {
                    // The checks run in order, so a message holding both "socket" and "timeout"
                    // maps to the timeout text. A non-blank message that matches none of them is
                    // shown as it is.
                    val friendlyMessage = when {
                        result.message.contains("timeout", ignoreCase = true) -> "Connection timed out. Please try again."
                        result.message.contains("network", ignoreCase = true) -> "Network error. Check your connection."
                        result.message.contains("socket", ignoreCase = true) -> "Unable to connect to server."
                        result.message.isBlank() -> "Something went wrong. Please try again."
                        else -> result.message
                    }
                    _noticesState.value = Error(friendlyMessage)
                }
            }
        }
    }
}
