/*
 * Renders the funds withdrawal screen as one vertically scrolling Compose column over a Box. The
 * column holds the wallet balance, a timing banner, a collapsible rules card, a method picker,
 * amount entry with a row built by NavRouteBuilder, a terms check, the submit button and a list of
 * past withdrawal requests. The top-level WithdrawContent function wraps incoming snapshots in
 * State with rememberUpdatedState and builds the WithdrawContent class, whose invoke reads those
 * values while composing. User input reaches FundsViewModel through handler objects such as
 * DispatchAction, ButtonClickHandler and FundsActionHandler, and results come back through
 * uiState. Whether the submit button is enabled is recomputed from that state on every
 * composition.
 */
package app.funds.withdraw

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.NavRouteBuilder
import app.ui.action.DispatchAction
import app.contact.DialogDismissHandler
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.domain.model.WalletState
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import java.util.Locale
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Holds the scroll position, view model and state holders the form reads; invoke does all the
 * drawing. walletState and uiState are read through .value inside invoke, so each recomposition
 * sees their current contents. dialogVisible is the same MutableState the rules card's header
 * arrow and expanded body read.
 */
class WithdrawContent(
    private val scrollState: ScrollState,
    private val viewModel: FundsViewModel,
    private val walletState: State<WalletState>,
    private val uiState: State<FundsUiState>,
    private val dialogVisible: MutableState<Boolean>
) {
    /**
     * Draws the form inside the Scaffold's padding. The loading spinner is the Box's second child,
     * so it overlays the scrolling column instead of replacing it.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)) {
            // Scroll is applied before the horizontal and bottom padding, so the padding lies
            // inside the scrollable area and the last item keeps 24dp below it when scrolled to
            // the end.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Together with the column's 20dp spacing, this puts 24dp above the balance card.
                Spacer(modifier = Modifier.height(4.dp))
                LabeledTextSection.WalletBalanceCard(walletState.value.balance, walletState.value.lockedBalance, null)
                WithdrawTimingBanner(uiState.value.withdrawTiming, ButtonClickHandler(viewModel, 4))
                // The card's onClick and the header's arrow and expanded rules all go through
                // dialogVisible, so the card and its content stay in step.
                Card(
                    onClick = DialogDismissHandler(3, dialogVisible),
                    shape = RoundedCornerShape(14.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.surface)
                ) { WithdrawHeaderContent(dialogVisible, uiState) }
                Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                    Text(
                        text = stringResource(R.string.select_withdraw_method),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                        color = AppColors.textPrimary
                    )
                    // An empty server list is replaced wholesale by the fallback. Any non-empty
                    // list, even one entry, is shown as sent.
                    val list = uiState.value.withdrawMethods
                    // Fall back to the built-in methods when the server sends none
                    val methods = list.ifEmpty {
                        listOf("BANK", "UPI_PHONEPE", "UPI_PAYTM", "UPI_GPAY")
                    }
                    for (method in methods) {
                        val methodDisplayName = displayMethodName(method)
                        // Selection uses exact string equality, so a method is highlighted only if
                        // the stored selection matches its case exactly. The validity checks below
                        // uppercase the value first.
                        val selected = uiState.value.selectedWithdrawMethod == method
                        WithdrawMethodCard(
                            method = method,
                            displayName = methodDisplayName,
                            selected = selected,
                            onClick = DispatchAction(11, viewModel, method)
                        )
                    }
                }
                Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                    Text(
                        text = stringResource(R.string.enter_amount),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                        color = AppColors.textPrimary
                    )
                    LabeledTextSection.AmountInputField(
                        value = uiState.value.withdrawAmount,
                        onValueChange = { FundsActionHandler(viewModel, 0)(it) },
                        label = stringResource(R.string.hint_enter_amount)
                    )
                    // Min is truncated by toInt, so 500.9 shows as 500. Available uses "%,.0f" in
                    // the default locale, so a balance of 12345.6 shows as 12,346 in an English
                    // locale.
                    Text(
                        text = "Min: ₹${uiState.value.minWithdraw.toInt()} • Available: ₹${
                            String.format(
                                "%,.0f",
                                walletState.value.balance
                            )
                        }", color = AppColors.textSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        contentPadding = PaddingValues(vertical = 4.dp),
                        content = { NavRouteBuilder(7, viewModel, uiState)(this) }
                    )
                }
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.surface)
                ) { WithdrawAmountContent(viewModel, uiState) }
                val amountStr = uiState.value.withdrawAmount
                // Text that is not a number, such as "" or "12a", becomes 0.0, which fails the
                // minimum check below unless minWithdraw is zero or less.
                val amountVal = amountStr.toDoubleOrNull() ?: 0.0
                // Uppercasing with Locale.ROOT makes "bank" and "BANK" count the same. A null
                // selection leaves upperCase null, so neither detail check below can pass.
                val upperCase = uiState.value.selectedWithdrawMethod?.uppercase(Locale.ROOT)
                // Bank transfers need an account number, every other method a UPI id
                val isBankValid = upperCase == "BANK" && uiState.value.accountNumber.length > 0
                val isUpiValid =
                    upperCase != null && upperCase != "BANK" && uiState.value.upiId.length > 0
                val hasDetails = isBankValid || isUpiValid
                val timingInfo = uiState.value.withdrawTiming
                // A warning state counts as closed even while isOpen is true, so it blocks
                // submission and shows the timing warning card.
                val canWithdrawNow = timingInfo.isOpen && !timingInfo.isWarning
                // Every condition must hold. For example, with minWithdraw 500, balance 1200,
                // amount "800", BANK with an account number, terms accepted and an open window
                // without a warning, the result is true. An amount of "1500" fails the balance
                // check, and "499" fails the minimum.
                val canSubmit = (amountVal >= uiState.value.minWithdraw)
                        && (amountVal <= walletState.value.balance)
                        && (uiState.value.selectedWithdrawMethod != null)
                        && uiState.value.isTermsAccepted
                        && hasDetails
                        && canWithdrawNow
                // The missing-details notice appears only once a method is chosen and the window
                // allows withdrawal. Timing problems are left to the warning card below.
                if (!hasDetails && uiState.value.selectedWithdrawMethod != null && canWithdrawNow) {
                    Card(
                        shape = RoundedCornerShape(10.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = AppColors.accent.copy(
                                alpha = 0.1f
                            )
                        )
                    ) {
                        MissingDetailsNotice(uiState)
                    }
                }
                // A locked timing state shows neither this card nor an enabled button. The only
                // timing cue left is the banner at the top.
                if (!canWithdrawNow && !timingInfo.isLocked) {
                    Card(
                        shape = RoundedCornerShape(10.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = AppColors.accent.copy(
                                alpha = 0.1f
                            )
                        )
                    ) { WithdrawTimingWarning(viewModel, uiState) }
                }
                Button(
                    onClick = ButtonClickHandler(viewModel, 5),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    enabled = canSubmit && !timingInfo.isLocked,
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (canWithdrawNow) AppColors.primary else Color.Gray,
                        contentColor = Color.White,
                        disabledContainerColor = AppColors.primary.copy(alpha = 0.35f),
                        disabledContentColor = Color.White.copy(alpha = 0.7f)
                    )
                ) { SubmitButtonContent(canSubmit, uiState) }
                // Only requests whose type is exactly "WITHDRAW" are listed, in the order the
                // state holds them. The whole section, heading included, is skipped when none
                // match.
                val withdrawRequests =
                    uiState.value.fundRequests.filter { fundRequestItem -> fundRequestItem.type == "WITHDRAW" }
                if (withdrawRequests.isNotEmpty()) {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(
                            text = "Recent Withdrawals",
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium,
                            color = AppColors.textPrimary
                        )
                        for (fundRequestItem in withdrawRequests) {
                            val statusItem = fundRequestItem
                            // The status is uppercased before matching, so "paid" and "PAID" get
                            // the same badge.
                            val upperCase2 = statusItem.status.uppercase(Locale.ROOT)
                            // Label, text color and badge background per status
                            val (statusLabel, statusColor, statusBackground) = when (upperCase2) {
                                "PENDING" -> Triple(
                                    "Pending",
                                    Color(4294286859L),
                                    Color(4294286859L).copy(alpha = 0.1f)
                                )

                                "APPROVED" -> Triple(
                                    "Processing",
                                    Color(4282090230L),
                                    Color(4282090230L).copy(alpha = 0.1f)
                                )

                                "PAID" -> Triple(
                                    "Completed",
                                    Color(4279286145L),
                                    Color(4279286145L).copy(alpha = 0.1f)
                                )

                                "REJECTED" -> Triple(
                                    "Rejected",
                                    Color(4293870660L),
                                    Color(4293870660L).copy(alpha = 0.1f)
                                )

                                "FAILED" -> Triple(
                                    "Failed",
                                    Color(4293870660L),
                                    Color(4293870660L).copy(alpha = 0.1f)
                                )

                                "CANCELLED" -> Triple(
                                    "Cancelled",
                                    Color(4285231744L),
                                    Color(4285231744L).copy(alpha = 0.1f)
                                )

                                else -> Triple(
                                    statusItem.status,
                                    AppColors.textSecondary,
                                    AppColors.textSecondary.copy(alpha = 0.1f)
                                )
                            }
                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(14.dp),
                                colors = CardDefaults.cardColors(containerColor = AppColors.surface)
                            ) {
                                StatusBadgeContent(
                                    badgeStyle = statusBackground,
                                    textColor = statusColor,
                                    statusItem = statusItem,
                                    statusLabel = statusLabel
                                )
                            }
                        }
                    }
                }
            }
            // The spinner only overlays the form. Nothing here disables input while isLoading is
            // true.
            if (uiState.value.isLoading) CircularProgressIndicator(
                modifier = Modifier.align(
                    Alignment.Center
                ), color = AppColors.primary
            )
        }
    }
}

/** The withdraw form as the screen's Scaffold hands it the current wallet and funds state. */
@Composable
fun WithdrawContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    viewModel: FundsViewModel,
    walletState: WalletState,
    uiState: FundsUiState,
    showConfirmation: MutableState<Boolean>
) {
    // rememberUpdatedState keeps the same State object across recompositions and updates its value
    // to the latest argument. The class therefore always reads current data through stable
    // holders.
    val wallet = rememberUpdatedState(walletState)
    val state = rememberUpdatedState(uiState)
    // A new WithdrawContent instance is built on each recomposition and invoked straight away with
    // the Scaffold padding.
    WithdrawContent(scrollState, viewModel, wallet, state, showConfirmation)(paddingValues)
}

/** The rules card: its title, and the rules while it is open (a click on the card toggles it). */
@Composable
fun WithdrawHeaderContent(dialogVisible: MutableState<Boolean>, uiState: State<FundsUiState>) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Withdrawal rules", Modifier.weight(1f), color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
            // The arrow points up while the rules are expanded and down while they are collapsed,
            // following dialogVisible.
            Icon(if (dialogVisible.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown, contentDescription = null, tint = AppColors.textSecondary)
        }
        if (dialogVisible.value) {
            val s = uiState.value
            // Limits are truncated by toInt for display, so a maximum of 10000.75 reads as ₹10000.
            RuleBullet("Minimum withdrawal is ₹${s.minWithdraw.toInt()}, maximum ₹${s.maxWithdraw.toInt()} a request.")
            RuleBullet("At most ₹${s.withdrawDailyLimit.toInt()} can be withdrawn a day.")
            RuleBullet("The amount is held from your wallet as soon as you request it.")
            RuleBullet("Payouts go to the bank account or UPI ID saved in Bank Details.")
        }
    }
}

/** The terms check the request needs (DispatchAction kind 12 flips it). */
@Composable
fun WithdrawAmountContent(viewModel: FundsViewModel, uiState: State<FundsUiState>) {
    // One toggle serves both the row click and the checkbox, so either path triggers the same
    // view-model action. The checkbox itself shows only what uiState.isTermsAccepted holds
    // afterwards.
    val toggle = DispatchAction(12, viewModel, uiState)
    // clickable sits before padding, so the whole row including its 8dp padding is the touch
    // target.
    Row(Modifier.fillMaxWidth().clickable { toggle() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = uiState.value.isTermsAccepted, onCheckedChange = { toggle() })
        Text("I confirm the payout details are correct and accept the withdrawal rules.", color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Gives the method cards their display text by delegating to getPaymentMethodLabel with the raw
 * method string.
 */
fun displayMethodName(method: String): String = getPaymentMethodLabel(method)
