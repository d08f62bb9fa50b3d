package app.funds.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

/**
 * Renders the deposit tab. All state is read through uiState.value, so the whole form recomposes
 * whenever that State changes.
 */
class DepositContent(
    private val scrollState: androidx.compose.foundation.ScrollState,
    private val uiState: androidx.compose.runtime.State<FundsUiState>,
    private val viewModel: FundsViewModel,
    private val clipboardManager: androidx.compose.ui.platform.ClipboardManager,
    private val depositMethod: com.dorvatec.sattamatka.domain.model.DepositMethod?,
    private val context: android.content.Context,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val resultLauncher: androidx.activity.compose.ManagedActivityResultLauncher<android.content.Intent, androidx.activity.result.ActivityResult>,
    private val textState: androidx.compose.runtime.MutableState<String>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // An empty method list counts as still loading. Manual mode is the opposite, so any loaded
        // method list turns it on.
        val isLoading = uiState.value.depositMethods.isEmpty()
        val isManualMode = !isLoading
        // The payment method flow shows once methods are loaded or when an admin UPI ID is already
        // known. Otherwise the standalone manual form in the else branch is shown instead.
        val shouldShowManualDeposit = !isLoading || uiState.value.adminUpiId.isNotEmpty()

        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            walletBalanceCard(walletBalance = uiState.value.walletBalance)

            Spacer(modifier = Modifier.height(16.dp))

            amountInputSection(
                depositAmount = uiState.value.depositAmount,
                onAmountChanged = { viewModel.updateDepositAmount(it) },
                minDeposit = uiState.value.minDeposit,
                maxDeposit = uiState.value.maxDeposit,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))

            if (shouldShowManualDeposit) {
                paymentMethodSection(
                    depositMethods = uiState.value.depositMethods,
                    selectedPaymentMethod = textState.value,
                    onPaymentMethodSelected = { textState.value = it },
                    adminUpiId = uiState.value.adminUpiId,
                    adminUpiName = uiState.value.adminUpiName,
                    autoUpiVerify = uiState.value.autoUpiVerify,
                    clipboardManager = clipboardManager,
                    shouldFetch = isManualMode,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                infoBanner(
                    autoUpiVerify = depositMethod?.autoUpiVerify ?: uiState.value.autoUpiVerify,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                )

                // With no method selected, the mode falls back to UPI_INTENT, which never asks for
                // a transaction reference.
                val currentPaymentMode = depositMethod?.paymentMode ?: "UPI_INTENT"
                val isAutoUpi = depositMethod?.autoUpiVerify ?: false

                // A UTR or reference is required only for bank transfers and for manual UPI
                // without auto verification. Auto-verified UPI skips it.
                if (currentPaymentMode == "MANUAL_BANK" || (currentPaymentMode == "MANUAL_UPI" && !isAutoUpi)) {
                    // A method must also be selected, so the default UPI_INTENT case never shows
                    // the field.
                    depositMethod?.let {
                        utrInputField(
                            depositTxnRef = uiState.value.depositTxnRef,
                            onTxnRefChanged = { viewModel.updateDepositTxnRef(it) },
                            paymentMode = currentPaymentMode,
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                submitButton(
                    uiState = uiState.value,
                    selectedMethod = depositMethod,
                    isManualMode = isManualMode,
                    onUpiLaunch = launchUpiIntentHandler(
                        context,
                        depositMethod,
                        coroutineScope,
                        viewModel,
                        resultLauncher
                    ),
                    onSubmitDeposit = { viewModel.submitDeposit() },
                    onPayUSubmit = {
                        viewModel.submitDeposit(
                            providerId = depositMethod?.id ?: "",
                            paymentMode = depositMethod?.paymentMode ?: ""
                        )
                    },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            } else {
                manualDepositSection(
                    depositTxnRef = uiState.value.depositTxnRef,
                    onTxnRefChanged = { viewModel.updateDepositTxnRef(it) },
                    depositUpiId = uiState.value.depositUpiId,
                    onUpiIdChanged = { viewModel.updateDepositUpiId(it) },
                    depositAmount = uiState.value.depositAmount,
                    minDeposit = uiState.value.minDeposit,
                    maxDeposit = uiState.value.maxDeposit,
                    isLoading = uiState.value.isLoading,
                    onManualSubmit = { viewModel.submitManualDeposit() },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
