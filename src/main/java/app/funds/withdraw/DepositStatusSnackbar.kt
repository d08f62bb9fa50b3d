/*
 * Shows a snackbar that matches the deposit confirmation status in the funds state, then resets
 * that status and its message in the view model so the same result is not reported again.
 */
package app.funds.withdraw

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

suspend fun DepositStatusSnackbar(
    walletState: State<FundsUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: FundsViewModel
) {
    // Statuses other than the three listed show nothing but are still cleared. showSnackbar
    // suspends until dismissal, so the reset waits for the snackbar to close.
    walletState.value.depositConfirmStatus?.let { status ->
        when (status) {
            "SUCCESS" -> snackbarHostState.showSnackbar("Deposit successful! Wallet updated.")
            "PENDING" -> snackbarHostState.showSnackbar("Deposit submitted. Awaiting verification.")
            "FAILED" -> snackbarHostState.showSnackbar(walletState.value.depositConfirmMessage ?: "Deposit failed")
        }
        viewModel.uiState.update {
            it.copy(
                depositConfirmStatus = null,
                depositConfirmMessage = null
            )
        }
    }
}
