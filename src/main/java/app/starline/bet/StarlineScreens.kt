package app.starline.bet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.funds.withdraw.SnackbarHostContent
import app.loading.LazyItemContent
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import kotlinx.coroutines.flow.update

/** The starline dashboard: the balance and the day's time slots; an open slot opens its bet screen. */
object AmountField {
    /** The starline_dashboard route's screen; a null [viewModel] is the screen's own. */
    @JvmStatic
    fun AmountFieldContent(
        onSlotClick: (Any?, Any?) -> Unit,
        onHistory: () -> Unit,
        onBack: () -> Unit,
        viewModel: StarlineViewModel?,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = { StarlineDashboardScreen(onSlotClick, onHistory, onBack, viewModel ?: hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The same screen with its view model given. */
    @JvmStatic
    fun amountField(
        onSlotClick: (Any?, Any?) -> Unit,
        onHistory: () -> Unit,
        onBack: () -> Unit,
        viewModel: StarlineViewModel,
        composer: Composer,
        changed: Int
    ) = AmountFieldContent(onSlotClick, onHistory, onBack, viewModel, composer, changed)

    /** A quick-amount chip showing [text]; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun AmountInput(text: String, onClick: () -> Unit) {
        AssistChip(onClick = onClick, label = { Text("₹$text") })
    }

    /** A labelled amount line, such as the potential win. */
    @JvmStatic
    @Composable
    fun content(label: String, amount: Double, modifier: Modifier?) {
        Row(modifier ?: Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = AppColors.textSecondary)
            Text("₹${"%,.2f".format(amount)}", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
        }
    }

    /** One slot's row: its time, its state and its result once declared; only an open slot can be tapped. */
    @Composable
    fun TimeSlotItem(response: StarlineTimeSlotResponse, status: BettingStatus, onClick: () -> Unit) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .clickable(enabled = status == BettingStatus.OPEN, onClick = onClick),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(response.slotTime, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                val result = response.resultNumber?.let { number -> response.singleDigit?.let { "$number-$it" } ?: number }
                Text(
                    when (status) {
                        BettingStatus.OPEN -> "Betting open"
                        BettingStatus.RUNNING -> "Result awaited"
                        BettingStatus.CLOSED -> result ?: "Closed"
                    },
                    color = if (status == BettingStatus.OPEN) AppColors.success else AppColors.textSecondary
                )
            }
        }
    }
}

/**
 * The starline and jackpot screens' top bar: [title], a back button showing [backIcon] and, when given, one action
 * button showing [actionIcon].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GameTopBar(
    title: @Composable () -> Unit,
    backIcon: @Composable () -> Unit,
    onBack: () -> Unit,
    actionIcon: (@Composable () -> Unit)? = null,
    onAction: () -> Unit = {},
    color: Color = AppColors.topBar
) {
    TopAppBar(
        title = title,
        navigationIcon = { IconButton(onClick = onBack, content = backIcon) },
        actions = { if (actionIcon != null) IconButton(onClick = onAction, content = actionIcon) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = color)
    )
}

/** A top bar's title text. */
internal fun titleText(title: String): @Composable () -> Unit = { Text(title, color = AppColors.textPrimary) }

@Composable
fun StarlineDashboardScreen(onSlotClick: (Any?, Any?) -> Unit, onHistory: () -> Unit, onBack: () -> Unit, viewModel: StarlineViewModel) {
    val games = viewModel.gamesState.collectAsState()
    val slots = games.value.slots
    val items = remember(slots, onSlotClick) { LazyItemContent(slots, 1, onSlotClick) }
    Scaffold(topBar = { GameTopBar(titleText("Starline"), StarlineBetComposables.lambdaB, onBack, StarlineDashboardComposables.lambdaC, onHistory) }, containerColor = AppColors.background) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            Card(Modifier.fillMaxWidth().padding(16.dp), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
                BalanceCardContent(games)(this, currentComposer, 0)
            }
            games.value.error?.let {
                Text(it, color = AppColors.error, modifier = Modifier.padding(horizontal = 16.dp))
                TextButton(onClick = PlaceBetAction(viewModel, 2)) { Text("Retry", color = AppColors.primary) }
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(slots.size) { index -> with(items) { item(index) } }
                item { StarlineHistoryRow.HistoryRow("My starline bets", onHistory) }
            }
        }
    }
}

/** The starline bet screen: the slot's bet types, the number and amount, and the place-bet button. */
object ActionButtons {
    /** The starline_bet route's screen. */
    @JvmStatic
    fun SlotScreen(slotId: Long, slotTime: String, navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { StarlineBetScreen(slotId, slotTime, navController, hiltViewModel(), modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The quick amounts: a chip each, whose tap hands its amount to [onAmount]. */
    @JvmStatic
    @Composable
    fun actionButtons(onAmount: (String) -> Unit) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            QUICK_AMOUNTS.forEach { amount -> AmountField.AmountInput(amount) { onAmount(amount) } }
        }
    }

    /** A bet type's card in compiled form: [title] and [subtitle]; a tap hands the title to [onClick]. */
    @JvmStatic
    fun content(changed: Int, onClick: (Any?) -> Unit, composer: Composer, title: String, subtitle: String) {
        val content: @Composable () -> Unit = {
            Card(
                Modifier
                    .fillMaxWidth()
                    .clickable { onClick(title) },
                colors = CardDefaults.cardColors(containerColor = AppColors.surface)
            ) {
                Column(Modifier.padding(12.dp)) {
                    Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                    Text(subtitle, color = AppColors.textSecondary)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    private val QUICK_AMOUNTS = listOf("10", "50", "100", "500")
}

@Composable
fun StarlineBetScreen(slotId: Long, slotTime: String, onBack: () -> Unit, viewModel: StarlineViewModel, modifier: Modifier = Modifier) {
    val games = viewModel.gamesState.collectAsState()
    val selection = viewModel.selectionState.collectAsState()
    val state = selection.value
    // The route names the slot; it is picked from the games once they are loaded.
    LaunchedEffect(games.value.slots) {
        games.value.slots.firstOrNull { it.resolvedSlotId == slotId }?.let { slot -> viewModel.selectionState.update { it.copy(selectedSlot = slot) } }
    }
    val snackbarHostState = remember { SnackbarHostState() }
    // A placed bet's message shows in the snackbar.
    LaunchedEffect(state.successMessage) { state.successMessage?.let { snackbarHostState.showSnackbar(it) } }
    Scaffold(
        modifier,
        topBar = { GameTopBar(titleText("Starline $slotTime"), StarlineBetComposables.lambdaB, onBack) },
        snackbarHost = SnackbarHostContent(snackbarHostState, 3) as @Composable () -> Unit,
        containerColor = AppColors.background
    ) { padding ->
        Column(
            Modifier
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
                BalanceCardContent(games)(this, currentComposer, 0)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                games.value.games.forEach { game ->
                    FilterChip(
                        selected = state.betType == game.betType,
                        onClick = {
                            viewModel.selectionState.update {
                                it.copy(selectedBetType = game.betType, betType = game.betType, selectedDisplayName = game.displayName)
                            }
                            viewModel.updatePayout()
                        },
                        label = { Text(game.displayName ?: game.betType) }
                    )
                }
            }
            OutlinedTextField(
                value = state.number,
                onValueChange = { number -> viewModel.selectionState.update { it.copy(number = number) } },
                label = { Text("Number") },
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = state.amount,
                onValueChange = viewModel::setAmount,
                label = { Text("Amount") },
                modifier = Modifier.fillMaxWidth()
            )
            ActionButtons.actionButtons(viewModel::setAmount)
            val amount = state.amount.toDoubleOrNull()
            if (state.payoutMultiplier > 0 && amount != null) AmountField.content("Potential Win", amount * state.payoutMultiplier, null)
            state.errorMessage?.let { Text(it, color = AppColors.error) }
            Button(onClick = PlaceBetAction(viewModel, 0), enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) {
                PlaceBetButtonContent(selection)(this, currentComposer, 0)
            }
        }
    }
}

/** The starline bet history: the bets, newest first, and a load-more item while more pages follow. */
object StarlineHistoryRow {
    /** The starline_history route's screen. */
    @JvmStatic
    fun HistoryScreen(navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { StarlineHistoryScreen(navController, hiltViewModel(), modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The same screen with its view model given. */
    @JvmStatic
    fun Show(onBack: () -> Unit, viewModel: StarlineViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { StarlineHistoryScreen(onBack, viewModel) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** A full-width link row showing [text]; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun HistoryRow(text: String, onClick: () -> Unit) {
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(text, color = AppColors.primary) }
    }

    /** One bet's row. */
    @JvmStatic
    fun historyRow(item: StarlineBetHistoryItem, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { StarlineBetRow(item) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
fun StarlineBetRow(item: StarlineBetHistoryItem) = BetRow(
    "${item.slotTime} · ${item.betTypeDisplayName ?: item.betType}", item.status,
    if (item.status == "WON") AppColors.success else AppColors.textSecondary, item.betNumber, item.betAmount, item.resultNumber, item.winAmount
)

/** A starline or jackpot bet's row: what was bet on, its state, the number and amount, the result and any win. */
@Composable
internal fun BetRow(title: String, status: String, statusColor: Color, number: String, amount: Double, result: String?, winAmount: Double?) {
    Card(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface)
    ) {
        Column(Modifier.padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                Text(status, color = statusColor)
            }
            Text("Number $number · ₹${"%,.2f".format(amount)}", color = AppColors.textSecondary)
            result?.let { Text("Result $it", color = AppColors.textSecondary) }
            winAmount?.takeIf { it > 0 }?.let { Text("Won ₹${"%,.2f".format(it)}", color = AppColors.success) }
        }
    }
}
