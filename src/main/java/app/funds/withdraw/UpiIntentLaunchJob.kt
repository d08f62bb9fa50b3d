/*
 * Validates the typed deposit amount against the state's min and max, records a pending UPI
 * transaction and hands a payment intent to the launcher. The pending reference and amount are
 * stored before launching so the later confirmation step can read them. Early exits write only
 * errorMessage. A failed launch falls back to a second intent and finally to a toast.
 */
package app.funds.withdraw

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.UpiIntentLaunchJob(
    payeeVpa: String,
    payeeName: String,
    packageName: String?,
    launcher: ActivityLauncher,
    context: Context
) {
    val amount = _uiState.value.depositAmount.toDoubleOrNull()

    val intent: Intent? = when {
        // Each rejected branch returns from the whole function. Example: minDeposit 100.0 and
        // depositAmount "50" give "Minimum deposit is ₹100". toInt truncates, so a 99.5 limit
        // reads as ₹99.
        amount == null -> { _uiState.update { it.copy(errorMessage = "Invalid amount") }; return }
        amount < _uiState.value.minDeposit -> { _uiState.update { it.copy(errorMessage = "Minimum deposit is ₹${_uiState.value.minDeposit.toInt()}") }; return }
        amount > _uiState.value.maxDeposit -> { _uiState.update { it.copy(errorMessage = "Maximum deposit is ₹${_uiState.value.maxDeposit.toInt()}") }; return }
        else -> {
            val txnRef = UpiIntentBuilder.generateTxnRef()
            val depositMethod = FundsViewModel.resolveDepositMethod(_uiState.value.selectedDepositMethod, packageName)
            _uiState.update {
                it.copy(
                    lastDepositMethod = depositMethod,
                    pendingUpiTxnRef = txnRef,
                    pendingDepositAmount = amount
                )
            }
            val upiIntent = UpiIntentBuilder.buildUpiIntent(
                amount = amount,
                upiId = payeeVpa,
                payeeName = payeeName,
                transactionRef = txnRef,
                packageName = packageName
            ).getOrElse { error ->
                Log.e("FundsViewModel", "Failed to build UPI intent: ${error.message}")
                // Clears the pending fields set just above, so a failed build leaves no
                // transaction waiting for confirmation.
                _uiState.update {
                    it.copy(
                        errorMessage = "Payment setup failed. Please try again.",
                        pendingUpiTxnRef = null,
                        pendingDepositAmount = null
                    )
                }
                return
            }
            upiIntent
        }
    }

    if (intent != null) {
        try {
            launcher(intent)
        } catch (e: Exception) {
            // Retry with the view model's fallback UPI intent
            try {
                // The fallback is built from the payee alone, without the amount or the reference
                // generated above.
                launcher(buildFallbackUpiIntent(payeeVpa, payeeName))
            } catch (_: Exception) {
                Toast.makeText(context, "No UPI app found", Toast.LENGTH_LONG).show()
            }
        }
    }
}
