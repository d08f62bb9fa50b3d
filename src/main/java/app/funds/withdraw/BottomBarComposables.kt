/*
 * Shows the funds tab. It takes the wallet's UI state from the given view model or, when none is
 * passed, from a Hilt view model, and shows the balance in rupees. Below the balance, three
 * full-width buttons hand each click to the caller's deposit, withdraw or bank details callback.
 * The tab keeps no state of its own, and all navigation is left to those callbacks.
 */
@file:JvmName("BottomBarComposables")

package app.funds.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.rupees
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel

/** The funds tab: the wallet balance, then deposit, withdraw and bank details. With no view model given, the screen's own is used. */
@Composable
fun bottomBar(
    modifier: Modifier?,
    walletViewModel: WalletViewModel?,
    onDeposit: () -> Unit,
    onWithdraw: () -> Unit,
    onBankDetails: () -> Unit
) {
    // collectAsState subscribes to the state flow, so a new balance emitted by the view model
    // recomposes the amount text.
    val wallet by (walletViewModel ?: hiltViewModel()).uiState.collectAsState()
    // A null modifier falls back to an empty Modifier before the fill and 16 dp padding are added.
    Column((modifier ?: Modifier).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Wallet balance", style = MaterialTheme.typography.titleMedium)
        Text(rupees(wallet.balance), style = MaterialTheme.typography.headlineMedium)
        Button(onClick = onDeposit, modifier = Modifier.fillMaxWidth()) { Text("Deposit") }
        Button(onClick = onWithdraw, modifier = Modifier.fillMaxWidth()) { Text("Withdraw") }
        Button(onClick = onBankDetails, modifier = Modifier.fillMaxWidth()) { Text("Bank Details") }
    }
}
