/*
 * Shows the game rules screen: a Scaffold whose top bar has a back button running onBack, over a
 * lazy list that prints each entry of a fixed rules list with its position. DetailActionScreen is
 * the entry the navigation graph calls. It wraps GameRules in a composable lambda and runs that
 * lambda with the Composer and changed flags its caller passes in. The rules are constants, so
 * changing the text or order here is all it takes to change the screen.
 */
package app.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors
import info.GameRulesComposables

/** The game rules screen. */
object DetailActions {
    /** The graph's entry (compiled form). */
    fun DetailActionScreen(onBack: () -> Unit, composer: Composer, changed: Int) {
        // The lambda captures onBack, so the back arrow in GameRules runs whatever callback the
        // graph handed to DetailActionScreen.
        val content: @Composable () -> Unit = { GameRules(onBack) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The displayed number comes from each rule's index in this list, so reordering entries
     * renumbers them on screen.
     */
    private val rules = listOf(
        "Each market declares two results a day: the open result at its open time and the close result at its close time (see the time table).",
        "A result is a panna of three digits; its single digit is the last digit of their sum. The open and close single digits together make the jodi.",
        "Bids on the open session are taken until the market's open time, bids on the close session until its close time. Jodi and sangam bids need both results, so they close at the open time.",
        "Single digit: guess the session's single digit. Jodi: guess both single digits. Single, double and triple panna: guess the session's panna.",
        "Half sangam: the single digit of one session with the panna of the other. Full sangam: both pannas.",
        "A winning bid pays the bid times its game's rate (see the game rates) into your wallet once the result is declared; a losing bid pays nothing.",
        "Bid amounts and daily limits are set by the server; a bid is placed only when your wallet holds its amount."
    )

    /**
     * Material3 marks TopAppBar as experimental, and the screen does not compile against it
     * without this opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun GameRules(onBack: () -> Unit) {
        // The Scaffold's inner padding goes to the list's modifier, so the first rule starts below
        // the top bar instead of under it.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Game Rules", color = Color.White) },
                    navigationIcon = { IconButton(onClick = onBack, content = GameRulesComposables.lambdaC) },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
                )
            }
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The index is zero-based, so i + 1 makes the list start at 1: the first rule
                // reads "1. Each market declares…" and the last reads "7. Bid amounts…".
                itemsIndexed(rules) { i, rule -> Text("${i + 1}. $rule", color = AppColors.textPrimary) }
            }
        }
    }
}
