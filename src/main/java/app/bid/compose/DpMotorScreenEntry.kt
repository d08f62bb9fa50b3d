package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.ItemKeyFactory
import app.navigation.ComposableSlotLambda
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel

/** The DP motor screen as the nav graph calls it (compiled form): the market's id and name, and back. */
fun DpMotorBetScreen(marketId: Long, marketName: String, navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { DpMotorBetScreen(gameId = marketId, session = marketName, onBack = navController, model = hiltViewModel()) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The session tiles, the digits and points, the pannas they make and the batch with its total. */
@Composable
fun DpMotorBetContent(padding: PaddingValues, state: DpMotorState, model: DpMotorViewModel) {
    Column(Modifier.fillMaxSize().padding(padding).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SessionSelectorDp(state.session, state.openAllowed, state.closeAllowed, model::selectSession)
        OutlinedTextField(
            value = state.digitInput, onValueChange = model::setDigits, label = { Text("Digits") },
            supportingText = rememberComposableLambda(-1895147526, true, ComposableSlotLambda(state, 1)) as @Composable () -> Unit,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = state.pointsInput, onValueChange = model::setPoints, label = { Text("Points") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth()
        )
        Button(onClick = model::addBets, modifier = Modifier.fillMaxWidth()) { Text("Add") }
        val list = state.list
        LazyColumn(Modifier.weight(1f)) {
            items(list.size, ItemsLambda(2, ItemKeyFactory(14), list), ItemsLambda(3, ItemTypeFn.instance, list)) { index ->
                BidContent(list, model, 0).invoke(this, index, currentComposer, 0)
            }
        }
        Text("${list.size} bid(s) • Total ₹${state.totalBetAmount.toLong()}")
        Button(onClick = model::submit, enabled = list.isNotEmpty(), modifier = Modifier.fillMaxWidth()) { Text("Submit") }
    }
}

