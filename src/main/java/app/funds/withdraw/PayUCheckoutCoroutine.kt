/*
 * Takes the pending PayU order data from the funds state, turns it into an Intent for
 * PayUWebViewActivity and starts it through the given launcher. The order is cleared from state
 * before the launch, so a later run of the same effect finds null and returns.
 */
package app.funds.withdraw

import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

fun PayUCheckoutCoroutine(
    uiState: androidx.compose.runtime.State<FundsUiState>,
    viewModel: FundsViewModel,
    context: android.content.Context,
    resultLauncher: androidx.activity.compose.ManagedActivityResultLauncher<android.content.Intent, androidx.activity.result.ActivityResult>
) {
    // No pending order, so there is nothing to launch.
    val payuData = uiState.value.payuOrderData ?: return
    val stateFlow = viewModel.uiState
    // Clearing the order before launching stops an effect restart from opening the checkout twice
    // for the same order.
    while (true) {
        val value = stateFlow.value
        if (stateFlow.compareAndSet(value, value.copy(payuOrderData = null))) {
            break
        }
    }

    // Missing fields are sent as empty strings instead of being left out, so every key is present
    // in the extras.
    val merchantKey = payuData.merchantKey ?: ""
    val txnId = payuData.txnId ?: ""
    val amount = payuData.amount ?: ""
    val productInfo = payuData.productInfo ?: ""
    val firstName = payuData.firstName ?: ""
    val email = payuData.email ?: ""
    val phone = payuData.phone ?: ""
    val surl = payuData.sUrl ?: ""
    val furl = payuData.fUrl ?: ""
    val hash = payuData.hash ?: ""
    val isTestMode = payuData.isTestMode

    val intent = android.content.Intent(context, PayUWebViewActivity::class.java).apply {
        putExtra("merchant_key", merchantKey)
        putExtra("txn_id", txnId)
        putExtra("amount", amount)
        putExtra("product_info", productInfo)
        putExtra("first_name", firstName)
        putExtra("email", email)
        putExtra("phone", phone)
        putExtra("surl", surl)
        putExtra("furl", furl)
        putExtra("hash", hash)
        putExtra("is_test_mode", isTestMode)
    }
    // The checkout result comes back through the launcher's callback, not to this function.
    resultLauncher.launch(intent)
}
