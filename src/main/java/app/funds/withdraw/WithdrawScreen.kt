/*
 * Builds the withdrawal screen and its parts: WithdrawScreen collects state from the funds and
 * wallet view models, loads the withdraw info once, and hands everything to WithdrawContent inside
 * a Scaffold. Keyed effects turn view model flags into one-off UI events: an error message becomes
 * a snackbar and is then cleared, a success flag opens a local dialog, and a cancel flag shows a
 * snackbar. The smaller composables render a timing banner whose palette follows the withdrawal
 * window, selectable method cards, bullet rows and a limits line, while getPaymentMethodLabel
 * turns method codes into display names.
 */
package app.funds.withdraw

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel

@Composable
fun WithdrawScreen(
    onBack: () -> Unit,
    viewModel: FundsViewModel = hiltViewModel(),
    walletViewModel: WalletViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val walletState by walletViewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()
    // Kept as a MutableState object rather than a delegated var so WithdrawContent can both read
    // and set it.
    val showConfirmation = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    var showSuccessDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so the info loads once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadWithdrawInfo()
    }

    // showSnackbar suspends until the snackbar goes away, so clearError runs only after the
    // message has been shown. Clearing it earlier would change the key, cancel this effect and
    // drop the snackbar. Resetting it to null also lets the same message show again later.
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearError()
        }
    }

    // The dialog flag is local;
    // both dialog callbacks clear the view model flag too, so the dialog does not reopen on its
    // own.
    LaunchedEffect(uiState.isWithdrawSuccess) {
        if (uiState.isWithdrawSuccess) {
            showSuccessDialog = true
        }
    }

    LaunchedEffect(uiState.cancelSuccess) {
        // cancelSuccess is nullable, so null and false both skip. Nothing here resets it, so the
        // snackbar shows only when the value turns true, or on entry if it is already true.
        if (uiState.cancelSuccess == true) {
            snackbarHostState.showSnackbar("Withdrawal request cancelled")
        }
    }

    if (showSuccessDialog) {
        // A missing amount shows as 0.0 instead of failing.
        val amount = uiState.lastWithdrawAmount ?: 0.0
        val method = getPaymentMethodLabel(uiState.lastWithdrawMethod ?: "")
        WithdrawSuccessDialog(
            amount = amount,
            method = method,
            onDismiss = {
                showSuccessDialog = false
                viewModel.clearWithdrawSuccess()
            },
            onDone = {
                showSuccessDialog = false
                viewModel.clearWithdrawSuccess()
                onBack()
            }
        )
    }

    // The top bar's back action calls onBack directly and touches no view model flags.
    Scaffold(
        topBar = { WithdrawTopBar(onBack = onBack) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppColors.background
    ) { paddingValues ->
        WithdrawContent(
            paddingValues = paddingValues,
            scrollState = scrollState,
            viewModel = viewModel,
            walletState = walletState,
            uiState = uiState,
            showConfirmation = showConfirmation
        )
    }
}

@Composable
fun WithdrawTimingBanner(timingState: WithdrawTimingState, onRefresh: () -> Unit) {
    // Worked out apart from isLoading, so the content still gets the closed flag while loading.
    val isClosed = !timingState.isOpen
    // Container, text and icon colors depend on the current withdrawal window status
    val (containerColor, contentColor, iconColor) = when {
        timingState.isLoading -> Triple(Color(0xFF2D2D2D), AppColors.textPrimary, AppColors.textPrimary)
        !timingState.isOpen -> Triple(Color(0xFF4A1515), Color(0xFFFF5252), Color(0xFFFF5252))
        timingState.isClosingSoon -> Triple(Color(0xFF3D3215), Color(0xFFFFC107), Color(0xFFFFC107))
        timingState.canWithdraw -> Triple(Color(0xFF1B3D1B), Color(0xFF4CAF50), Color(0xFF4CAF50))
        else -> Triple(Color(0xFF3D1515), Color(0xFFF44336), Color(0xFFF44336))
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        WithdrawTimingContent(
            isClosed = isClosed,
            timingState = timingState,
            contentColor = contentColor,
            onRefresh = onRefresh,
            iconColor = iconColor
        )
    }
}

@Composable
fun RuleBullet(text: String) {
    // Top alignment keeps the dot beside the first line when the text wraps.
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .padding(top = 6.dp)
                .size(6.dp)
                .clip(CircleShape)
                .background(AppColors.textPrimary.copy(alpha = 0.5f))
        )
        Text(
            text = text,
            color = AppColors.textPrimary,
            lineHeight = 18.sp,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun WithdrawMethodCard(method: String, label: String, selected: Boolean, onClick: () -> Unit) {
    val icon = if (method.uppercase() == "BANK") Icons.Default.AccountBalance else Icons.Default.AccountBalance
    // The card holds no selection state. The caller passes selected and decides what onClick
    // changes.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) AppColors.accent.copy(alpha = 0.08f) else AppColors.surface
        ),
        border = BorderStroke(
            if (selected) 2.dp else 1.dp,
            if (selected) AppColors.accent else AppColors.textPrimary.copy(alpha = 0.15f)
        )
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = if (selected) AppColors.accent else AppColors.textPrimary
            )
            Text(text = label, color = AppColors.textPrimary)
        }
    }
}

@Composable
fun WithdrawSuccessDialog(amount: Double, method: String, onDismiss: () -> Unit, onDone: () -> Unit) {
    // The scale is remembered inside the dialog, which leaves composition whenever
    // showSuccessDialog is false, so each success starts the pop-in again from 0.
    val scale = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        scale.animateTo(1f)
    }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        WithdrawSuccessContent(
            scale = scale,
            amount = amount,
            method = method,
            onDone = onDone,
            onDismiss = onDismiss
        )
    }
}

/** Maps a payment method code to its display label; unknown codes are returned unchanged. */
fun getPaymentMethodLabel(method: String): String = when (method.uppercase()) {
    "UPI_GPAY" -> "Google Pay"
    "UPI_PHONEPE" -> "PhonePe"
    "BANK" -> "Bank Transfer"
    "UPI_PAYTM" -> "Paytm"
    else -> method
}

/** The withdraw route's entry in the compiled form the navigation graph calls. */
fun WithdrawScreen(navController: () -> Unit, modifier: Modifier?, onSnackbarEvent: ((String) -> Unit)?, composer: Composer, changed: Int) {
    // navController becomes the back action of the main WithdrawScreen.
    val content: @Composable () -> Unit = { WithdrawScreen(onBack = navController) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The withdrawal limits beside the available balance; a limit not given is left out. */
@Composable
fun amountLimits(current: Double, min: Double?, max: Double?) {
    // Limits are cut down to whole rupees by toInt, while the balance keeps two decimals in the
    // default locale's format. For example, min = 99.9, max = null and current = 1234.5 give "Min:
    // ₹99 • Available: ₹1234.50".
    val parts = listOfNotNull(min?.let { "Min: ₹${it.toInt()}" }, max?.let { "Max: ₹${it.toInt()}" }) + "Available: ₹${"%.2f".format(current)}"
    Text(parts.joinToString(" • "), color = AppColors.textPrimary.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
}

/** A labelled text field in the compiled form DelegatingComposable calls (changed first, the strings last). */
fun inputField(changed: Int, onValueChange: (String) -> Unit, composer: Composer, value: String, label: String) {
    val content: @Composable () -> Unit = { LabeledTextSection.AmountInputField(value, onValueChange, label) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
