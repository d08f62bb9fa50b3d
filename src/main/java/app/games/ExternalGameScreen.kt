package app.games

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.loading.JackpotBetComposables
import app.starline.bet.ActionButtons
import app.starline.bet.GameTopBar
import app.starline.bet.titleText
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The jackpot_bet route's screen. */
fun ExternalGameScreenComposable(gameId: Long, gameName: String, navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { JackpotBetScreen(gameName, navController, hiltViewModel(), modifier ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The jackpot bet screen: the game's state, its bet types with their rates, the number and amount, and the place-bet button. */
@Composable
fun JackpotBetScreen(gameName: String, onBack: () -> Unit, viewModel: JackpotViewModel, modifier: Modifier = Modifier) {
    val market = viewModel.jackpotState.collectAsState().value
    val form = viewModel.betState.collectAsState().value
    val wallet = viewModel.walletState.collectAsState().value
    val focusManager = LocalFocusManager.current
    Scaffold(modifier, topBar = { GameTopBar(titleText(gameName), JackpotBetComposables.lambdaB, onBack) }, containerColor = AppColors.background) { padding ->
        Column(
            Modifier
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Available Balance ₹${"%,.2f".format(wallet.balance)}", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
            market.errorMessage?.let { Text(it, color = AppColors.error) }
            market.market?.let { m ->
                Text(
                    if (m.isBettingOpen) "Betting open until ${m.closeTime}" else m.todayResult?.jodi?.let { "Result $it" } ?: "Betting closed",
                    color = if (m.isBettingOpen) AppColors.success else AppColors.textSecondary
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    m.payouts.forEach { payout ->
                        FilterChip(
                            selected = form.selectedBetType == payout.betType,
                            onClick = { viewModel.selectBetType(payout.betType) },
                            label = { Text("${payout.getDisplayName()} x${payout.payoutMultiplier}") }
                        )
                    }
                }
            }
            OutlinedTextField(
                value = form.selectedDigits,
                onValueChange = { viewModel.updateBetInput(it, viewModel.betState.value.betAmount) },
                label = { Text("Number") },
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = form.betAmount,
                // Only digits reach the view model, paired with the number as it is now.
                onValueChange = { if (it.all(Char::isDigit)) viewModel.updateBetInput(viewModel.betState.value.selectedNumber, it) },
                label = { Text("Amount") },
                modifier = Modifier.fillMaxWidth()
            )
            ActionButtons.actionButtons { viewModel.updateBetInput(viewModel.betState.value.selectedNumber, it) }
            form.error?.let { Text(it, color = AppColors.error) }
            form.successMessage?.let { Text(it, color = AppColors.success) }
            Button(
                onClick = {
                    focusManager.clearFocus()
                    viewModel.placeBet()
                },
                enabled = !form.isLoading,
                modifier = Modifier.fillMaxWidth()
            ) {
                if (form.isLoading) CircularProgressIndicator(Modifier.size(24.dp), color = Color.White)
                else Text("PLACE BET", fontWeight = FontWeight.Bold, color = Color.White)
            }
        }
    }
}
