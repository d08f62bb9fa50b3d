package noticestate

import com.dorvatec.sattamatka.domain.model.Notice
import com.dorvatec.sattamatka.ui.screens.notice.NoticesUiState

/** The notices as of the server's serverTime; isRefreshing while a refresh runs over them. */
data class Success(val serverTime: String, val notices: List<Notice>, val isRefreshing: Boolean) : NoticesUiState()
