/*
 * Shows any pending error message as a snackbar and then asks the view model to clear it, once
 * showSnackbar returns.
 */
package app.funds.withdraw

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

suspend fun ErrorSnackbarEffect(
    walletState: State<FundsUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: FundsViewModel
) {
    walletState.value.errorMessage?.let { msg ->
        snackbarHostState.showSnackbar(msg)
        viewModel.clearError()
    }
}
