/*
 * Builds the deposit screen. depositScreen collects the FundsViewModel state, registers three
 * activity-result launchers and a set of keyed effects, then passes the state, the selected method
 * and the UPI launcher to DepositContent inside a Scaffold. DepositContent lays out the balance
 * and amount entry, then either the method picker with its submit button or the standalone manual
 * deposit form, and sends each edit or tap to a view model call. The selected method type lives in
 * a MutableState owned by depositScreen and written by the picker, so each selection recomposes
 * the screen and looks up the method again.
 */
@file:JvmMultifileClass
@file:JvmName("DepositScreenKt")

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
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavRouteBuilder
import com.dorvatec.sattamatka.ui.theme.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Carries what the deposit form needs, captured from depositScreen. A new instance is built each
 * time the Scaffold content recomposes, so it keeps no state of its own beyond the State objects
 * passed in.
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
    /**
     * Reads uiState.value during composition, so each field read here subscribes this content to
     * later state changes.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // An empty method list counts as loading. A non-empty list sets manual mode, which is also
        // passed to the picker as shouldFetch.
        val isLoading = uiState.value.depositMethods.isEmpty()
        val isManualMode = !isLoading
        // The picker branch also appears when no methods are loaded but an admin UPI id is set.
        // The standalone manual form shows only when both are missing.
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

            // Amount edits go straight to the view model. The min and max limits are only
            // displayed here, not enforced.
            amountInputSection(
                depositAmount = uiState.value.depositAmount,
                onAmountChanged = { viewModel.updateDepositAmount(it) },
                minDeposit = uiState.value.minDeposit,
                maxDeposit = uiState.value.maxDeposit,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))

            if (shouldShowManualDeposit) {
                // Picking a method writes its type into textState. On the next recomposition
                // depositScreen uses that type to look up depositMethod.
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

                // With no method selected the mode falls back to UPI_INTENT, so the reference
                // field below stays hidden.
                val currentPaymentMode = depositMethod?.paymentMode ?: "UPI_INTENT"
                val isAutoUpi = depositMethod?.autoUpiVerify ?: false

                // A transaction reference is asked for only when payment isn't confirmed
                // automatically: bank transfers, or manual UPI without auto verification. For
                // example, MANUAL_UPI with autoUpiVerify true shows no field.
                if (currentPaymentMode == "MANUAL_BANK" || (currentPaymentMode == "MANUAL_UPI" && !isAutoUpi)) {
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

                // The UPI launch handler is rebuilt from the current method on every
                // recomposition. The PayU submit sends the method's id and payment mode, or empty
                // strings when nothing is selected.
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
                // Collects a transaction reference and a payer UPI id alongside the amount and
                // limits, then submits through submitManualDeposit.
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

/** The deposit route's entry in the compiled form the navigation graph calls. */
fun depositScreen(navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    // Binds onBack to the given callback and leaves the view model at its Hilt default.
    val content: @Composable () -> Unit = { depositScreen(onBack = navController) }
    // Calls the composable lambda with the caller's composer and change flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * The deposit screen: the form (DepositContent) with its result launchers for a UPI app (FundsActionHandler 6),
 * PayU's checkout (7) and Razorpay's (8), refreshed once on entry; an order the server made opens its checkout.
 */
@Composable
fun depositScreen(onBack: () -> Unit, viewModel: FundsViewModel = hiltViewModel()) {
    // The State object itself is passed down whole, so the children and effects read the latest
    // value at the moment they run.
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Holds the chosen method's type string. The picker writes it and the method lookup below
    // reads it.
    val selectedType = remember { mutableStateOf("") }
    // Looked up again on every recomposition. It is null until a selection matches a loaded
    // method's type, and it becomes null again if the list reloads without that type.
    val method = uiState.value.depositMethods.firstOrNull { it.type == selectedType.value }
    // The launchers are remembered, so they survive recomposition and each result reaches its
    // handler.
    val upiLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { FundsActionHandler(viewModel, 6)(it) }
    val payuLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { FundsActionHandler(viewModel, 7)(it) }
    val razorpayLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { FundsActionHandler(viewModel, 8)(it) }

    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = FundsRefreshCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    // Runs again whenever the order data changes. The coroutine clears that data, so the run
    // triggered by null returns without launching a second time.
    LaunchedEffect(uiState.value.payuOrderData) { PayUCheckoutCoroutine(uiState, viewModel, context, payuLauncher) }
    LaunchedEffect(uiState.value.razorpayOrderData) { RazorpayLaunchCoroutine(uiState, viewModel, context, razorpayLauncher) }
    // Each effect restarts when its key field changes. What is shown and what is reset is decided
    // inside the named handlers.
    LaunchedEffect(uiState.value.errorMessage) { ErrorSnackbarEffect(uiState, snackbarHostState, viewModel) }
    LaunchedEffect(uiState.value.depositConfirmStatus) { DepositStatusSnackbar(uiState, snackbarHostState, viewModel) }
    LaunchedEffect(uiState.value.logoutTrigger) { SessionExpiredSnackbar(snackbarHostState, uiState) }
    LaunchedEffect(uiState.value.isDepositSuccess) { DepositSuccessSnackbar(snackbarHostState, uiState) }

    // The dialog stays visible while isDepositSuccess is true, and resetDepositForm on Done is
    // what removes it. A missing amount is shown as 0.0.
    if (uiState.value.isDepositSuccess) {
        successDialog(
            amount = uiState.value.lastDepositAmount ?: 0.0,
            message = uiState.value.depositConfirmMessage ?: "Deposit request submitted successfully",
            onDone = { viewModel.resetDepositForm() }
        )
    }

    if (uiState.value.showUtrInputForPending) {
        // Reference edits go through FundsActionHandler with code 10. Submit confirms the deposit
        // with the pending amount, or 0.0 when none is stored.
        UtrInputDialog(
            utr = uiState.value.depositTxnRef,
            onUtrChange = { FundsActionHandler(viewModel, 10)(it) },
            onSubmit = { scope.launch { viewModel.confirmDeposit(uiState.value.pendingDepositAmount ?: 0.0) } },
            onCancel = { viewModel.uiState.update { it.copy(showUtrInputForPending = false) } },
            isLoading = uiState.value.isLoading
        )
    }

    Scaffold(
        topBar = { DepositTopBarContent(onBack) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppColors.background
    ) { padding ->
        DepositContent(rememberScrollState(), uiState, viewModel, LocalClipboardManager.current, method, context, scope, upiLauncher, selectedType)(padding)
    }
}

/** The amount to deposit, its limits and the preset amounts (NavRouteBuilder kind 6). */
@Composable
fun amountInputSection(depositAmount: String, onAmountChanged: (String) -> Unit, minDeposit: Double, maxDeposit: Double, modifier: Modifier) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("Enter amount", color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
            // Draws the prefix through a shared composable lambda, using the current composer.
            FundsComposableSingletons.rupeeLambda.invoke(androidx.compose.runtime.currentComposer, 0)
            // Each edit is cut down to digits and dots before it reaches the caller, so "1,500"
            // becomes "1500". The field shows only what the caller passes back as depositAmount.
            BasicTextField(
                value = depositAmount,
                onValueChange = { text -> onAmountChanged(text.filter { it.isDigit() || it == '.' }) },
                textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 28.sp, fontWeight = FontWeight.Bold),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                decorationBox = { inner -> AmountPlaceholder(depositAmount, inner) }
            )
        }
        // toInt truncates, so limits of 99.9 and 50000.0 read "Min ₹99 • Max ₹50000".
        Text("Min ₹${minDeposit.toInt()} • Max ₹${maxDeposit.toInt()}", color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
        // The chips get the unfiltered onAmountChanged, so a tapped amount skips the digit filter
        // applied to typed text.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = { NavRouteBuilder(6, depositAmount, onAmountChanged)(this) })
    }
}
