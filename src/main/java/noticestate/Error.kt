package noticestate

import com.dorvatec.sattamatka.ui.screens.notice.NoticesUiState

/** The notices could not be loaded; message is the text to show. */
data class Error(val message: String) : NoticesUiState()
