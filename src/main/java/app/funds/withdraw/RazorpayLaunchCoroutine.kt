/*
 * Turns pending payment order data from the funds state into an intent for the Razorpay payment
 * activity and launches it through the supplied result launcher.
 */
package app.funds.withdraw

import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.razorpay.RazorpayPaymentActivity
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

suspend fun RazorpayLaunchCoroutine(
    walletState: State<FundsUiState>,
    fundsViewModel: FundsViewModel,
    context: android.content.Context,
    launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>
) {
    walletState.value.razorpayOrderData?.let { order ->
        fundsViewModel.uiState.update { it.copy(razorpayOrderData = null) }
        // Prefers keyId, then key. If neither is set, a blank key is passed.
        val keyId = order.keyId ?: order.key ?: ""
        val orderId = order.orderId
        // Order amount wins, then the typed deposit amount. For example, "250" gives 250.0, while
        // "abc" with no order amount gives 0.0.
        val amount = order.amount ?: walletState.value.depositAmount.toDoubleOrNull() ?: 0.0
        val currency = order.currency ?: "INR"
        val name = order.name ?: "Sample Games"
        val description = order.description ?: "Wallet Deposit"
        val email = order.email ?: ""
        val contact = order.contact ?: ""
        val intent =
            android.content.Intent(context, RazorpayPaymentActivity::class.java).apply {
                putExtra("key_id", keyId)
                putExtra("order_id", orderId)
                putExtra("amount", amount)
                putExtra("currency", currency)
                putExtra("name", name)
                putExtra("description", description)
                putExtra("email", email)
                putExtra("contact", contact)
            }
        launcher.launch(intent)
    }
}
