/*
 * Loads the support contact settings from the app config repository into the view model's UI
 * state. It first shows a loading state, then replaces it with either the contact details or an
 * error message.
 */
package support

import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel
import kotlinx.coroutines.flow.update
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess

suspend fun SupportViewModel.loadSupport() {
    // Clears any earlier error before the request, so a stale message is not shown while loading.
    _uiState.update { it.copy(isLoading = true, error = null) }
    when (val result = appConfigRepository.getAppConfig()) {
        is ApiSuccess -> {
            val config = result.data
            // Blank contact details are kept as null so the UI can hide them.
            _uiState.update { state ->
                state.copy(
                    isLoading = false,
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
            // On failure the earlier contact fields are left as they were; only loading stops and
            // the message is set.
            _uiState.update { it.copy(isLoading = false, error = result.message) }
        }
    }
}
