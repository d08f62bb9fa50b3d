/*
 * Shows the pending error message as a snackbar. The error is cleared through the view model only
 * after that snackbar is dismissed.
 */
package app.funds.withdraw

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

private suspend fun ErrorSnackbarClearEffect(
    walletState: State<FundsUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: FundsViewModel
) {
    walletState.value.errorMessage?.let { msg ->
        snackbarHostState.showSnackbar(msg)
        viewModel.clearError()
    }
}
