/*
 * Draws a market's game card, which runs onClick when tapped, and reads the model's UI state so
 * taps are refused while a batch is being sent; BetEntryScreen.show forwards to it as a static
 * entry.
 */
package app.bid.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** A game card of a market's bet screens: title and label in the card's colour; it can't be opened while a batch is being sent. */
@Composable
fun BetCard(color: Long, title: String, label: String, onClick: () -> Unit, model: BidViewModel) {
    // collectAsState subscribes this card to the model's StateFlow, so a change of isSubmitting
    // recomposes it and re-enables the click.
    val submitting = model.uiState.collectAsState().value.isSubmitting
    Card(Modifier.fillMaxWidth().padding(8.dp).clickable(enabled = !submitting, onClick = onClick)) {
        Column(Modifier.padding(16.dp)) {
            // Color(ULong) reads Compose's packed colour value, so color must hold a Color's
            // value, not a plain 0xAARRGGBB number.
            Text(title, color = Color(color.toULong()), style = MaterialTheme.typography.titleMedium)
            Text(label, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
    }
}

object BetEntryScreen {
    /**
     * JvmStatic lets Java callers use BetEntryScreen.show without the INSTANCE field.
     */
    @JvmStatic
    @Composable
    fun show(color: Long, title: String, label: String, onClick: () -> Unit, model: BidViewModel) = BetCard(color, title, label, onClick, model)
}
