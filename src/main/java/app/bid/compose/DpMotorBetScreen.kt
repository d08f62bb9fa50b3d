/*
 * Builds the DP Motor bid screen and its parts in Compose. DpMotorBetScreen asks the view model to
 * load the game for a game id and session, then draws a scaffold whose top bar and body come from
 * helper composables fed by the model's uiState. When uiState.result becomes BidAccepted or
 * BidRejected, a matching dialog is laid over the screen. SessionSelectorDp draws two side-by-side
 * OPEN and CLOSE boxes that highlight the chosen session and accept taps only while their flag is
 * true, and DpBetItem puts one bet in a card.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.internal.rememberComposableLambda
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Wraps one bet in a full-width card tinted with the theme's surfaceVariant; the click handler is
 * not attached to the card but handed to DpBetItemContent along with the bet.
 */
@Composable
fun DpBetItem(
    bet: DpBet,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        )
    ) {
        DpBetItemContent(bet, onClick)
    }
}

/**
 * The model defaults to a Hilt-provided DpMotorViewModel, so callers pass only the game id,
 * session and back action.
 */
@Composable
fun DpMotorBetScreen(
    gameId: Long,
    session: String,
    onBack: () -> Unit,
    model: DpMotorViewModel = hiltViewModel()
) {

    // Keyed on gameId only: loadGame runs on first composition and again whenever gameId changes,
    // but a new session with the same gameId does not trigger a reload.
    LaunchedEffect(gameId) {
        model.loadGame(gameId, session)
    }

    // Read on every recomposition, so the body and both dialogs follow whatever the model
    // currently holds.
    val uiState = model.uiState

    Scaffold(
        topBar = rememberComposableLambda(497244048, true, DpMotorTopBar(session, onBack)) as @Composable () -> Unit
    ) { padding ->

        DpMotorBetContent(padding, uiState, model)

    }

    // A null or other result type shows neither dialog; only the two checks below open one.
    val result = uiState.result

// ✅ Success dialog
    if (result is BidAccepted) {

        // onDismissRequest does nothing, so tapping outside or pressing back cannot close the
        // success dialog; only the confirm button, which gets the model and onBack, can act on it.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = rememberComposableLambda(-2092692897, true, DpMotorSubmitButton(model, onBack)) as @Composable () -> Unit,
            title = { DpMotorAcceptedTitle() },
            text = { DpMotorAcceptedText(result) }
        )
    }

// ❌ Error dialog
    if (result is BidRejected) {

        // Unlike the success dialog, dismissing here calls clearSubmitResult, so the rejection can
        // be cleared without pressing the action button.
        AlertDialog(
            onDismissRequest = { model.clearSubmitResult() },
            confirmButton = rememberComposableLambda(-1336731562, true, DpMotorActionButton(model)) as @Composable () -> Unit,
            title = { DpMotorRejectedTitle() },
            text = { DpMotorRejectedText(result) }
        )
    }
}
/**
 * Selection is matched by exact strings "OPEN" and "CLOSE". For example, with session "OPEN", open
 * true and close false, the left box gets the accent fill, a 2dp accent border and white text. The
 * right box is light gray with a 1dp gray border and gray "CLOSE (Closed)" text, and ignores taps.
 */
@Composable
fun SessionSelectorDp(
    session: String,
    open: Boolean,
    close: Boolean,
    onSelect: (String) -> Unit
) {

    // Both boxes use weight(1f), so they split the width equally after the 12dp gap.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {

        // OPEN
        Box(
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .padding(8.dp)
                .background(
                    if (session == "OPEN") AppColors.Accent
                    else Color.LightGray.copy(alpha = 0.3f)
                )
                .border(
                    if (session == "OPEN") 2.dp else 1.dp,
                    if (session == "OPEN") AppColors.Accent else Color.Gray,
                    RoundedCornerShape(8.dp)
                )
                .clickable(enabled = open, onClick = remember(onSelect) { { onSelect("OPEN") } }),
            contentAlignment = Alignment.Center
        ) {

            // A selected box keeps white text even when its flag is false; the gray colour applies
            // only to an unselected, disabled box.
            Text(
                text = if (!open) "OPEN (Closed)" else "OPEN",
                color = if (session == "OPEN") Color.White
                else if (open) Color.Black else Color.Gray,
                fontWeight = FontWeight.Bold
            )
        }

        // CLOSE
        Box(
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .padding(8.dp)
                .background(
                    if (session == "CLOSE") AppColors.Accent
                    else Color.LightGray.copy(alpha = 0.3f)
                )
                .border(
                    if (session == "CLOSE") 2.dp else 1.dp,
                    if (session == "CLOSE") AppColors.Accent else Color.Gray,
                    RoundedCornerShape(8.dp)
                )
                .clickable(enabled = close, onClick = remember(onSelect) { { onSelect("CLOSE") } }),
            contentAlignment = Alignment.Center
        ) {

            // The label check is written the other way round from the OPEN box but gives the same
            // result: "(Closed)" is added only when close is false.
            Text(
                text = if (close) "CLOSE" else "CLOSE (Closed)",
                color = if (session == "CLOSE") Color.White
                else if (close) Color.Black else Color.Gray,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
