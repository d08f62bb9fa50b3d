/*
 * Reloads the withdrawal-window settings from the timing repository and copies them into the funds
 * state's withdrawTiming field as a WithdrawLimits value. run() marks only that section as
 * loading, then on success maps the fresh settings with fromFallback false and no warning. On
 * failure it maps the cached timing, or WithdrawTiming.FALLBACK when nothing is cached, with
 * fromFallback true and a fixed warning. Either way the section leaves the loading state holding
 * some settings.
 */
package app.funds.withdraw

import com.dorvatec.sattamatka.domain.model.WithdrawTiming
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess

/**
 * Refreshes the withdrawal timing and maps it into FundsUiState.withdrawLimits.
 */
internal class WithdrawTimingRefresh(private val model: FundsViewModel, private val forceRefresh: Boolean) {

    suspend fun run() {
        // Copies the existing withdrawTiming, so the previous values stay visible during the
        // refresh and other state fields are untouched.
        model._state.update { it.copy(withdrawTiming = it.withdrawTiming.copy(isLoading = true)) }
        when (val t = model.withdrawTimingRepository.refresh(forceRefresh = forceRefresh)) {
            is ApiSuccess -> {
                val s = t.data
                // Builds a new WithdrawLimits rather than copying the old one, so a warning left
                // by an earlier failed refresh is cleared. The repository's message field maps to
                // userMessage.
                model._state.update { c ->
                    c.copy(
                        withdrawTiming = WithdrawLimits(
                            canRequestNow = s.canRequestNow,
                            timingDescription = s.timingDescription,
                            userMessage = s.message,
                            isLoading = false,
                            fromFallback = false,
                            warning = null,
                            globallyEnabled = s.globallyEnabled,
                            disabledReason = s.disabledReason
                        )
                    )
                }
            }
            is ApiError -> {
                // Last cached timing, or the built-in default when nothing was cached
                val fallback = model.withdrawTimingRepository.getCachedTiming() ?: WithdrawTiming.FALLBACK
                // Uses the same field mapping as the success branch, but sets fromFallback so the
                // UI can tell these settings were not confirmed by the server.
                model._state.update { c ->
                    c.copy(
                        withdrawTiming = WithdrawLimits(
                            canRequestNow = fallback.canRequestNow,
                            timingDescription = fallback.timingDescription,
                            userMessage = fallback.message,
                            isLoading = false,
                            fromFallback = true,
                            warning = "Could not verify timing. Using last known settings.",
                            globallyEnabled = fallback.globallyEnabled,
                            disabledReason = fallback.disabledReason
                        )
                    )
                }
            }
        }
    }
}
