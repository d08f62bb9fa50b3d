package com.dorvatec.sattamatka.ui.screens.notice

/** The notice board: loading, empty, or (noticestate) the notices or the error. */
abstract class NoticesUiState {
    object Loading : NoticesUiState()

    data class Empty(val isRefreshing: Boolean) : NoticesUiState()
}
