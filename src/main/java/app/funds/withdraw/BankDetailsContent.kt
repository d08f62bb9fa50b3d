/*
 * Renders the form where the user enters payout details for withdrawals. Every value comes from
 * the FundsUiState snapshot, and each edit goes straight to a FundsViewModel handler, so this
 * composable keeps no state of its own. The bankDetailsMode string picks between four bank fields
 * and a single UPI field. The same check decides which fields enable the save button and which
 * label it shows. Saving calls viewModel.saveBankDetails, and while isLoading is true the button
 * is disabled and shows a spinner.
 */
package app.funds.withdraw

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Scroll position lives in the caller's ScrollState, so it survives recompositions of this
 * composable.
 */
@Composable
fun BankDetailsContent(padding: PaddingValues, scrollState: ScrollState, viewModel: FundsViewModel, uiState: State<FundsUiState>) {
    // The outer padding is applied before fillMaxSize and scrolling, then a further 16 dp inset
    // sits inside the scrollable area, with 24 dp between children.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        SectionTitle(stringResource(R.string.funds_method_select))
        // The toggle gets the current mode and the view model's change handler, and the branch
        // below follows whatever bankDetailsMode the next state holds.
        PaymentMethodToggle(uiState.value.bankDetailsMode, viewModel::onBankDetailsModeChanged)

        // Only the exact string "Bank" shows the bank fields, and any other value, including an
        // empty one, falls through to the UPI branch.
        if (uiState.value.bankDetailsMode == "Bank") {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                FieldLabel(stringResource(R.string.funds_method_bank))
                OutlinedTextField(value = uiState.value.accountHolderName, onValueChange = viewModel::onAccountHolderNameChanged, modifier = Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.bank_lbl_account_holder)) }, colors = fieldColors())
                // KeyboardType.Number only picks the soft keyboard layout, so non-digit input can
                // still reach onAccountNumberChanged.
                OutlinedTextField(value = uiState.value.accountNumber, onValueChange = viewModel::onAccountNumberChanged, modifier = Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.bank_lbl_account_number)) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), colors = fieldColors())
                OutlinedTextField(value = uiState.value.bankName, onValueChange = viewModel::onBankNameChanged, modifier = Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.bank_lbl_bank_name)) }, colors = fieldColors())
                OutlinedTextField(value = uiState.value.ifscCode, onValueChange = viewModel::onIfscCodeChanged, modifier = Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.bank_lbl_ifsc)) }, colors = fieldColors())
            }
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                FieldLabel(stringResource(R.string.funds_method_upi))
                // The email keyboard makes the @ key easy to reach, since a UPI ID has the form
                // name@handle.
                OutlinedTextField(value = uiState.value.upiId, onValueChange = viewModel::onUpiIdChanged, modifier = Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.upi_lbl_upi_id)) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email), colors = fieldColors())
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        // Validity only means the fields of the active mode are not empty. For example, in Bank
        // mode with three fields filled and IFSC empty, isFormValid is false, and text left in the
        // hidden UPI field has no effect.
        val isFormValid = if (uiState.value.bankDetailsMode == "Bank") {
            uiState.value.accountHolderName.isNotEmpty() && uiState.value.accountNumber.isNotEmpty() &&
            uiState.value.bankName.isNotEmpty() && uiState.value.ifscCode.isNotEmpty()
        } else {
            uiState.value.upiId.isNotEmpty()
        }

        // The button stays disabled while fields are missing and also while isLoading is true, so
        // saveBankDetails cannot be clicked again during that time.
        Button(
            onClick = viewModel::saveBankDetails,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            enabled = isFormValid && !uiState.value.isLoading,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.primary,
            contentColor = Color.White,
            disabledContainerColor = AppColors.primary.copy(alpha = 0.35f),
            disabledContentColor = Color.White.copy(alpha = 0.7f))
        ) {
            // While loading, the spinner replaces the label inside the same 50 dp button, so the
            // layout does not shift.
            if (uiState.value.isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text(
                    if (uiState.value.bankDetailsMode == "Bank") stringResource(R.string.bank_save_details) else stringResource(R.string.upi_save_details),
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp
                )
            }
        }
    }
}
