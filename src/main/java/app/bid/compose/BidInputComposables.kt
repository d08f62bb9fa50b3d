package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import betting.HalfSangamAccepted
import betting.HalfSangamNetworkError
import betting.HalfSangamRejected
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel

/** The half sangam screen and the input block it shares with the full sangam screen. */
object BidInputComposables {
    /** The half sangam screen as the nav graph calls it (compiled form). */
    fun BidInputScreen(marketId: Long, marketName: String, navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { HalfSangamScreen(marketId, marketName, navController, hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Two labelled fields (labels firstText and thirdText, values secondText and fourthText, at most
     * firstCount and secondCount characters), the points (label fifthText, value sixthText), the add
     * button (seventhText) and the message under them.
     */
    @Composable
    @JvmStatic
    fun inputFields(
        firstText: String, secondText: String, thirdText: String, fourthText: String, fifthText: String, sixthText: String, seventhText: String,
        firstCount: Int, secondCount: Int,
        onFirstChange: (String) -> Unit, onSecondChange: (String) -> Unit, onThirdChange: (String) -> Unit,
        onSubmit: () -> Unit, loading: Boolean, message: String, firstFocus: FocusRequester, secondFocus: FocusRequester
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Field(BidInputSlots(firstText, secondText, firstCount, firstFocus, !loading)) { v ->
                onFirstChange(v)
                if (v.length == firstCount) secondFocus.requestFocus()
            }
            Field(BidInputSlots(thirdText, fourthText, secondCount, secondFocus, !loading), onSecondChange)
            Field(BidInputSlots(fifthText, sixthText, Int.MAX_VALUE, null, !loading), onThirdChange)
            Button(onClick = onSubmit, enabled = !loading, modifier = Modifier.fillMaxWidth()) { Text(seventhText) }
            if (message.isNotEmpty()) Text(message, color = Color(0xFFFF5252))
        }
    }

    /** A number field: its label and value, at most maxLength digits; onChange gets only digits. */
    @Composable
    @JvmStatic
    fun Field(slots: BidInputSlots, onChange: (String) -> Unit) {
        OutlinedTextField(
            value = slots.value, label = { Text(slots.label) }, enabled = slots.enabled,
            onValueChange = { v -> if (v.length <= slots.maxLength && v.all { it.isDigit() }) onChange(v) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth().then(slots.focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier)
        )
    }

    /** A choice chip labelled text, selected while value is text. */
    @Composable
    @JvmStatic
    fun Slot(text: String, value: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
        FilterChip(selected = value == text, onClick = onClick, enabled = enabled, label = { Text(text) }, modifier = modifier)
    }

    /** The bids added (one line each) and the button that sends them with their total. */
    @Composable
    @JvmStatic
    fun Show(state: BidInputState, onSubmit: () -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            inputSection(state.enabled)
            state.lines.forEach { Text(it) }
            Button(onClick = onSubmit, enabled = state.enabled, modifier = Modifier.fillMaxWidth()) {
                Text("Submit ${state.lines.size} bid(s) • ₹${state.total.toLong()}")
            }
        }
    }

    /** The heading of the bids added, dimmed while nothing can be sent. */
    @Composable
    @JvmStatic
    fun inputSection(enabled: Boolean) {
        Text("Bids", color = if (enabled) Color.Unspecified else Color.Gray)
    }
}

private const val TYPE_A_LABEL = "Open digit • Close panna"
private const val TYPE_B_LABEL = "Open panna • Close digit"

/** A field of the sangam forms: label, value, at most maxLength digits, the focus it takes. */
data class BidInputSlots(val label: String, val value: String, val maxLength: Int, val focusRequester: FocusRequester?, val enabled: Boolean)

/** The bids of a sangam form as shown, their total, and whether they can be sent. */
data class BidInputState(val lines: List<String>, val total: Double, val enabled: Boolean)

/** Why a batch was not placed. */
data class BidRejectedState(val reason: String)

object BidRejectedComposables {
    /** The dialog that tells why a batch was not placed; OK or dismissing closes it. */
    @Composable
    @JvmStatic
    fun Show(state: BidRejectedState, onDismiss: () -> Unit) = ResultDialog("Bids not placed", state.reason, onDismiss)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SangamTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(title = { Text(title) }, navigationIcon = { IconButton(onClick = onBack, content = DpMotorBetComposables.lambdaB) })
}

/** The half sangam screen: the type, the digit, panna and points of each bid, the bids and their batch. */
@Composable
private fun HalfSangamScreen(marketId: Long, marketName: String, onBack: () -> Unit, model: HalfSangamViewModel) {
    LaunchedEffect(marketId) { model.init(marketId, marketName) }
    val state = model.uiState
    var digit by remember { mutableStateOf("") }
    var panna by remember { mutableStateOf("") }
    var points by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }
    val digitFocus = remember { FocusRequester() }
    val pannaFocus = remember { FocusRequester() }
    val typeA = state.sangamType == BetMode.TYPE_A
    Scaffold(topBar = { SangamTopBar("$marketName • Half Sangam", onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val selectA = remember(model) { ModeSelectAction({ t: Any? -> model.setType(t as BetMode) }, 6) }
                val selectB = remember(model) { ModeSelectAction({ t: Any? -> model.setType(t as BetMode) }, 7) }
                val chosen = if (typeA) TYPE_A_LABEL else TYPE_B_LABEL
                BidInputComposables.Slot(TYPE_A_LABEL, chosen, !state.isSubmitting, { selectA.invoke() }, Modifier)
                BidInputComposables.Slot(TYPE_B_LABEL, chosen, !state.isSubmitting, { selectB.invoke() }, Modifier)
            }
            BidInputComposables.inputFields(
                if (typeA) "Open digit" else "Close digit", digit, if (typeA) "Close panna" else "Open panna", panna, "Points", points, "Add",
                1, 3, { digit = it }, { panna = it }, { points = it },
                {
                    val error = model.addBid(digit, panna, points)
                    message = error ?: ""
                    if (error == null) { digit = ""; panna = ""; digitFocus.requestFocus() }
                },
                state.isSubmitting, message, digitFocus, pannaFocus
            )
            val submit = remember(model) { HalfSangamClickAction(model, 2) }
            val lines = state.bids.map { if (typeA) "${it.digit} - ${it.panna} • ₹${it.amount.toLong()}" else "${it.panna} - ${it.digit} • ₹${it.amount.toLong()}" }
            BidInputComposables.Show(BidInputState(lines, state.bids.sumOf { it.amount }, state.bids.isNotEmpty() && !state.isSubmitting)) { submit.invoke() }
        }
    }
    when (val result = state.submitResult) {
        is HalfSangamAccepted -> ResultDialog("Bids placed", "${result.message} • Balance ₹${result.walletBalance}", model::clearSubmitResult)
        is HalfSangamRejected -> BidRejectedComposables.Show(BidRejectedState(result.reason), model::clearSubmitResult)
        is HalfSangamNetworkError -> BidRejectedComposables.Show(BidRejectedState(result.message), model::clearSubmitResult)
    }
}

@Composable
internal fun ResultDialog(title: String, text: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { Text(title) },
        text = { Text(text) }
    )
}
