/*
 * Shows a session-expired snackbar when the logout trigger is set. The trigger is only read here,
 * not reset.
 */
package app.funds.withdraw

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

suspend fun SessionExpiredSnackbar(
    snackbarHostState: SnackbarHostState,
    walletState: State<FundsUiState>
) {
    if (walletState.value.logoutTrigger) {
        snackbarHostState.showSnackbar("Session expired. Please login again.")
    }
}
