/*
 * Provides the deposit screen's building blocks: the balance card, preset amount chips, the
 * payment method section, the UTR field, the pay button, the manual deposit form, detail rows, a
 * status badge and the success and UTR dialogs. The screen's state comes in as FundsUiState fields
 * and plain parameters, and every user action goes back out through a callback, so nothing here
 * keeps state. The payment section sorts the configured DepositMethods into groups by paymentMode,
 * and the pay button reads the same modes to decide what a click does. The file annotations put
 * these functions into the multifile class DepositScreenKt.
 */
@file:JvmMultifileClass
@file:JvmName("DepositScreenKt")

package app.funds.withdraw

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.QrCode2
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.navigation.rupees
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.theme.AppColors

// The deposit screen's parts (walletBalanceCard ... successDialog), each in the form its restart lambda calls.

@Composable
fun DepositBackIcon() {
    // The arrow is tinted white to stand out on the top bar.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
}

@Composable
fun walletBalanceCard(walletBalance: Double) {
    Card(
        Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface)
    ) {
        Column(Modifier.padding(16.dp)) {
            Text("Wallet balance", color = AppColors.textSecondary, style = MaterialTheme.typography.bodyMedium)
            // rupees formats the double balance as a currency string.
            Text(rupees(walletBalance), color = AppColors.textPrimary, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
fun quickAmountChip(amount: Int, selected: Boolean, onClick: () -> Unit) {
    // The label is the integer with a rupee sign, so 500 shows as "₹500". Whether the chip looks
    // selected is decided by the caller.
    FilterChip(selected = selected, onClick = onClick, label = { Text("₹$amount") })
}

/** How to pay: the configured methods in groups (UPI apps, manual transfer, gateways), or the admin UPI id when none is configured. */
@Composable
fun paymentMethodSection(
    depositMethods: List<DepositMethod>,
    selectedPaymentMethod: String,
    onPaymentMethodSelected: (String) -> Unit,
    adminUpiId: String,
    adminUpiName: String,
    autoUpiVerify: Boolean,
    clipboardManager: ClipboardManager,
    shouldFetch: Boolean,
    modifier: Modifier
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Payment method", color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        // When shouldFetch is false, only a card with the admin UPI id (with a copy button) and
        // name is shown, and return@Column skips the method groups.
        if (!shouldFetch) {
            Card(colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
                Column(Modifier.padding(12.dp)) {
                    // Copy places the admin UPI id on the clipboard as an AnnotatedString.
                    detailRow("Pay to UPI ID", adminUpiId, true, { clipboardManager.setText(AnnotatedString(adminUpiId)) })
                    detailRow("Name", adminUpiName)
                }
            }
            return@Column
        }
        // The methods are split by paymentMode. UPI_INTENT goes to the apps group, MANUAL_UPI and
        // MANUAL_BANK go to manual transfer, and every other mode, including null, falls into the
        // third group. For example, modes [UPI_INTENT, MANUAL_BANK, null] give one method in each
        // group.
        val upiApps = ArrayList(depositMethods.filter { it.paymentMode == "UPI_INTENT" })
        val manual = ArrayList(depositMethods.filter { it.paymentMode == "MANUAL_UPI" || it.paymentMode == "MANUAL_BANK" })
        // The third group is whatever is in neither of the first two lists, so a mode added later
        // shows up under cards / net banking.
        val gateways = ArrayList(depositMethods.filter { it !in upiApps && it !in manual })
        for ((title, methods, icon) in listOf(
            Triple("UPI apps", upiApps, Icons.Outlined.QrCode2),
            Triple("Manual transfer", manual, Icons.Outlined.AccountBalance),
            Triple("Cards / Net banking", gateways, Icons.Outlined.CreditCard)
        )) {
            // Empty groups are skipped, so if only UPI apps are configured, a single group card is
            // drawn.
            if (methods.isEmpty()) continue
            // The hint depends only on autoUpiVerify, so every group gets the same one.
            val hint = if (autoUpiVerify) "Verified automatically" else "Enter the UTR after paying"
            // A group is highlighted and expanded when any of its methods has a type equal to
            // selectedPaymentMethod.
            val isSelected = methods.any { it.type == selectedPaymentMethod }
            // The subtitle counts the group's methods, so three methods show "3 option(s)". The
            // valid flag keeps its default, so every row stays tappable.
            paymentMethodGroup(title, "${methods.size} option(s)", icon, AppColors.primary, methods, hint, onPaymentMethodSelected, clipboardManager, isSelected, itemExpanded = isSelected)
        }
    }
}

@JvmName("paymentMethodGroup")
@Composable
fun paymentMethodGroup(
    title: String,
    subtitle: String,
    icon: ImageVector,
    color: Color,
    methods: ArrayList<DepositMethod>,
    hint: String,
    onSelect: (String) -> Unit,
    clipboard: ClipboardManager,
    isSelected: Boolean = false,
    valid: Boolean = true,
    itemExpanded: Boolean = false
) {
    // A selected group gets a 2 dp border in its colour, and an unselected one gets a 1 dp muted
    // border at 20% alpha.
    Card(
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        border = BorderStroke(if (isSelected) 2.dp else 1.dp, if (isSelected) color else AppColors.muted.copy(alpha = 0.2f))
    ) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, tint = color)
                Column(Modifier.padding(start = 12.dp)) {
                    Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
                    Text(subtitle, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
            for (method in methods) {
                // The key reported on selection is the method's type, or its id when the type is
                // null.
                val type = method.type ?: method.id
                // The whole row is the tap target. When valid is false, taps are ignored.
                Row(Modifier.fillMaxWidth().clickable(enabled = valid) { onSelect(type) }.padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A method with no displayName shows its selection key instead.
                    Text(method.displayName ?: type, color = AppColors.textPrimary)
                }
                // The UPI id row and hint appear only in an expanded group, for methods with a
                // non-empty id that are not UPI_INTENT.
                if (itemExpanded && !method.upiId.isNullOrEmpty() && method.paymentMode != "UPI_INTENT") {
                    detailRow("UPI ID", method.upiId, true, { clipboard.setText(AnnotatedString(method.upiId)) })
                    Text(hint, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

@Composable
fun infoBanner(autoUpiVerify: Boolean, modifier: Modifier) {
    // The banner text switches on autoUpiVerify: automatic credit when it is true, and a request
    // for the UTR otherwise.
    Surface(modifier.fillMaxWidth(), shape = RoundedCornerShape(10.dp), color = AppColors.selectedContainer) {
        Text(
            if (autoUpiVerify) "Your deposit is credited automatically once the payment is confirmed."
            else "After paying, enter the UTR / reference number so your deposit can be verified.",
            Modifier.padding(12.dp), color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun utrInputField(depositTxnRef: String, onTxnRefChanged: (String) -> Unit, paymentMode: String, modifier: Modifier) {
    // The label depends on paymentMode. MANUAL_BANK asks for a bank reference, and every other
    // mode asks for a UPI transaction ID.
    OutlinedTextField(
        value = depositTxnRef,
        onValueChange = onTxnRefChanged,
        modifier = modifier.fillMaxWidth(),
        label = { Text(if (paymentMode == "MANUAL_BANK") "Bank reference / UTR" else "UPI transaction ID (UTR)") },
        singleLine = true,
        colors = fieldColors()
    )
}

/** Pay: a UPI app, the gateway's checkout, or the manual request, by the selected method's mode (ConditionalClickAction). */
@Composable
fun submitButton(
    uiState: FundsUiState,
    selectedMethod: DepositMethod?,
    isManualMode: Boolean,
    onUpiLaunch: (String, String, String?) -> Unit,
    onSubmitDeposit: () -> Unit,
    onPayUSubmit: () -> Unit,
    modifier: Modifier
) {
    // With no method selected, the mode counts as UPI_INTENT, so the click goes down the UPI path
    // and isGateway stays false.
    val mode = selectedMethod?.paymentMode ?: "UPI_INTENT"
    val isUpi = mode == "UPI_INTENT"
    val isManual = mode == "MANUAL_UPI" || mode == "MANUAL_BANK"
    // A gateway is any selected method that is neither a UPI intent nor one of the two manual
    // modes.
    val isGateway = selectedMethod != null && !isUpi && !isManual
    // The flags and callbacks are given to ConditionalClickAction, which the button runs on click.
    // The UPI id falls back to the admin's when the method has none. Manual submission is offered
    // only when the mode is manual and isManualMode is set.
    val click = ConditionalClickAction(
        isUpi, onUpiLaunch, selectedMethod?.upiId ?: uiState.adminUpiId, uiState.adminUpiName, null,
        isGateway, onPayUSubmit, isManual && isManualMode, onSubmitDeposit
    )
    // Any one of the four loading flags disables the button and replaces its label with a spinner.
    val loading = uiState.isLoading || uiState.isUpiLoading || uiState.isPayULoading || uiState.isRazorpayLoading
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A deposit error, when present, is shown above the button.
        uiState.depositError?.let { Text(it, color = AppColors.error, style = MaterialTheme.typography.bodySmall) }
        // The button only requires a non-blank amount. This function does not check the amount
        // against any minimum or maximum.
        Button(onClick = { click() }, modifier = Modifier.fillMaxWidth().height(52.dp), enabled = !loading && uiState.depositAmount.isNotBlank()) {
            if (loading) CircularProgressIndicator(Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
            else Text(if (isManual) "Submit deposit" else "Proceed to pay", fontWeight = FontWeight.SemiBold)
        }
    }
}

/** With no methods configured: the UTR and the UPI id paid from, then the deposit request. */
@Composable
fun manualDepositSection(
    depositTxnRef: String,
    onTxnRefChanged: (String) -> Unit,
    depositUpiId: String,
    onUpiIdChanged: (String) -> Unit,
    depositAmount: String,
    minDeposit: Double,
    maxDeposit: Double,
    isLoading: Boolean,
    onManualSubmit: () -> Unit,
    modifier: Modifier
) {
    // A text that does not parse gives null, and validation fails. For example, "abc" fails.
    val amount = depositAmount.toDoubleOrNull()
    // The amount must fall inside the inclusive range and a reference must be entered. With min
    // 100 and max 50000, "99" fails, while "100" with reference "ABC" passes.
    val valid = amount != null && amount in minDeposit..maxDeposit && depositTxnRef.isNotBlank()
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // MANUAL_UPI is passed as the mode, so the field is labelled as a UPI transaction ID.
        utrInputField(depositTxnRef, onTxnRefChanged, "MANUAL_UPI", Modifier)
        // The Email keyboard gives easy access to the @ that UPI ids contain. The field is
        // optional and does not affect validation.
        OutlinedTextField(
            value = depositUpiId, onValueChange = onUpiIdChanged, modifier = Modifier.fillMaxWidth(),
            label = { Text("Your UPI ID (optional)") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email), colors = fieldColors()
        )
        // Submission needs the form to be valid and no request running. While loading, the label
        // becomes a spinner.
        Button(onClick = onManualSubmit, modifier = Modifier.fillMaxWidth().height(52.dp), enabled = valid && !isLoading) {
            if (isLoading) CircularProgressIndicator(Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
            else Text("Submit deposit request", fontWeight = FontWeight.SemiBold)
        }
    }
}

@Composable
fun detailRow(label: String, value: String, copyable: Boolean = false, onCopy: () -> Unit = {}) {
    // The label takes all the remaining width through weight(1f), which pushes the value and the
    // copy icon to the right edge.
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
        Text(value, color = AppColors.textPrimary, fontWeight = FontWeight.Medium)
        // The copy icon appears only when copyable is true. By default onCopy does nothing.
        if (copyable) IconButton(onClick = onCopy) { Icon(Icons.Default.ContentCopy, contentDescription = "Copy $label", tint = AppColors.accent) }
    }
}

@JvmName("statusBadge")
@Composable
fun statusBadge(text: String, background: Color, color: Color, icon: ImageVector? = null) {
    // The icon is optional and drawn at 14 dp in the text's colour before the text.
    Surface(shape = RoundedCornerShape(8.dp), color = background) {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            icon?.let { Icon(it, contentDescription = null, tint = color, modifier = Modifier.size(14.dp)) }
            Text(text, color = color, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** The deposit done: the amount credited, then back to a fresh form. */
@Composable
fun successDialog(amount: Double, message: String, onDone: () -> Unit) {
    // Tapping outside and pressing Done both run onDone, so either way leads back to a fresh form.
    AlertDialog(
        onDismissRequest = onDone,
        confirmButton = { Button(onClick = onDone) { Text("Done") } },
        icon = { Icon(Icons.Default.CheckCircle, contentDescription = null, tint = AppColors.success) },
        title = { Text("Deposit") },
        text = { Text("${rupees(amount)} — $message") }
    )
}

/** successDialog in the form AmountLabelLambda's restart calls (amount, changed, onDone, composer, message). */
fun successDialog(amount: Double, changed: Int, onDone: () -> Unit, composer: Composer, message: String) {
    // The lambda captures all three values and calls the composable overload. It is then run with
    // the Composer and changed flags handed in.
    val content: @Composable () -> Unit = { successDialog(amount, message, onDone) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** A UPI payment not yet received: its UTR, to have it checked (Submit needs at least 6 characters). */
@Composable
fun UtrInputDialog(utr: String, onUtrChange: (String) -> Unit, onSubmit: () -> Unit, onCancel: () -> Unit, isLoading: Boolean) {
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text("Payment not received yet") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("If the money left your account, enter the UTR / transaction ID from your UPI app.")
                OutlinedTextField(value = utr, onValueChange = onUtrChange, label = { Text("UTR") }, singleLine = true)
            }
        },
        confirmButton = { Button(onClick = onSubmit, enabled = utr.trim().length >= 6 && !isLoading, content = unchecked(SubmitButtonLabel(isLoading))) },
        dismissButton = { androidx.compose.material3.TextButton(onClick = onCancel, content = UtrInputComposables.lambdaM) }
    )
}

/** A button's label that turns into a spinner while its request runs. */
class SubmitButtonLabel(private val loading: Boolean) : (RowScope, Composer, Int) -> Unit {
    /**
     * The RowScope is not used. The label is chosen only by the loading flag captured at
     * construction.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // While loading, a 20 dp white spinner takes the place of the "Submit" text, so the button
        // keeps its place while the check runs.
        val content: @Composable () -> Unit = {
            if (loading) CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp) else Text("Submit")
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** A compiled-form lambda (RowScope, Composer, changed) as the composable content type a button takes. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
