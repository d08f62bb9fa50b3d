/*
 * Shows a confirmation snackbar while the deposit success flag is set. The flag is only read here
 * and never reset.
 */
package app.funds.withdraw

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

suspend fun DepositSuccessSnackbar(
    snackbarHostState: SnackbarHostState,
    walletState: State<FundsUiState>
) {
    if (walletState.value.isDepositSuccess) {
        snackbarHostState.showSnackbar("Deposit request submitted successfully")
    }
}
