package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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
            OutlinedTextField(
                value = secondText, label = { Text(firstText) }, enabled = !loading,
                onValueChange = { v -> if (v.length <= firstCount && v.all { it.isDigit() }) onFirstChange(v); if (v.length == firstCount) secondFocus.requestFocus() },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth().focusRequester(firstFocus)
            )
            OutlinedTextField(
                value = fourthText, label = { Text(thirdText) }, enabled = !loading,
                onValueChange = { v -> if (v.length <= secondCount && v.all { it.isDigit() }) onSecondChange(v) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth().focusRequester(secondFocus)
            )
            OutlinedTextField(
                value = sixthText, label = { Text(fifthText) }, enabled = !loading,
                onValueChange = { v -> if (v.all { it.isDigit() }) onThirdChange(v) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth()
            )
            Button(onClick = onSubmit, enabled = !loading, modifier = Modifier.fillMaxWidth()) { Text(seventhText) }
            if (message.isNotEmpty()) Text(message, color = Color(0xFFFF5252))
        }
    }

    /** The heading of the bids added, dimmed while nothing can be sent. */
    @Composable
    @JvmStatic
    fun inputSection(enabled: Boolean) {
        Text("Bids", color = if (enabled) Color.Unspecified else Color.Gray)
    }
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
        Column(Modifier.fillMaxSize().padding(padding).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val selectA = remember(model) { ModeSelectAction({ t: Any? -> model.setType(t as BetMode) }, 6) }
                val selectB = remember(model) { ModeSelectAction({ t: Any? -> model.setType(t as BetMode) }, 7) }
                FilterChip(selected = typeA, onClick = { selectA.invoke() }, label = { Text("Open digit • Close panna") })
                FilterChip(selected = !typeA, onClick = { selectB.invoke() }, label = { Text("Open panna • Close digit") })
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
            BidInputComposables.inputSection(state.bids.isNotEmpty() && !state.isSubmitting)
            LazyColumn(Modifier.weight(1f)) {
                itemsIndexed(state.bids) { _, bid ->
                    Text(if (typeA) "${bid.digit} - ${bid.panna} • ₹${bid.amount.toLong()}" else "${bid.panna} - ${bid.digit} • ₹${bid.amount.toLong()}")
                }
            }
            val submit = remember(model) { HalfSangamClickAction(model, 2) }
            Button(onClick = { submit.invoke() }, enabled = state.bids.isNotEmpty() && !state.isSubmitting, modifier = Modifier.fillMaxWidth()) {
                Text("Submit ${state.bids.size} bid(s) • ₹${state.bids.sumOf { it.amount }.toLong()}")
            }
        }
    }
    when (val result = state.submitResult) {
        is HalfSangamAccepted -> ResultDialog("Bids placed", "${result.message} • Balance ₹${result.walletBalance}", model::clearSubmitResult)
        is HalfSangamRejected -> ResultDialog("Bids not placed", result.reason, model::clearSubmitResult)
        is HalfSangamNetworkError -> ResultDialog("Bids not placed", result.message, model::clearSubmitResult)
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
