/*
 * Re-fetches the support contact settings into the view model's UI state. It marks the state as
 * refreshing rather than loading, so the current contact details stay visible meanwhile.
 */
package support

import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel
import kotlinx.coroutines.flow.update
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess

suspend fun SupportViewModel.refreshSupport() {
    // Unlike the initial load, this does not clear the earlier error; it stays until the result
    // arrives, then is cleared on success or replaced on failure.
    _uiState.update { it.copy(isRefreshing = true) }
    when (val result = appConfigRepository.getAppConfig()) {
        is ApiSuccess -> {
            val config = result.data
            // Blank contact details are kept as null so the UI can hide them.
            _uiState.update { state ->
                state.copy(
                    isRefreshing = false,
                    error = null,
                    supportAvailable = config.communication.supportAvailable,
                    whatsappNumber = config.communication.whatsappNumber.ifBlank { null },
                    whatsappTemplate = config.communication.whatsappTemplate.ifBlank { null },
                    telegram = config.communication.telegram.ifBlank { null },
                    callNumber = config.communication.callNumber.ifBlank { null },
                    supportEmail = config.communication.supportEmail?.ifBlank { null },
                    supportTimings = config.communication.supportTimings?.ifBlank { null }
                )
            }
        }
        is ApiError -> {
            // Contact fields from the last success are kept; only the refresh flag and the error
            // change.
            _uiState.update { it.copy(isRefreshing = false, error = result.message) }
        }
    }
}
