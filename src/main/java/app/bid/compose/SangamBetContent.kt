/*
 * Draws a bid screen on the app background: a header, a numeric bid field, and an optional message
 * line below them. Bid text flows from the field to the view model. The field's text, validity and
 * submitting flag come from uiState. The message text and its error flag are MutableState values
 * held outside this class.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

class SangamBetContent(
    val sangamName: String,
    val gameType: String,
    val onAction: () -> Unit,
    val viewModel: BidViewModel,
    val uiState: State<BidUiState>,
    val errorMessage: MutableState<String>,
    val isError: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.background(AppColors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header joins the name and type with spaced parentheses, so "A" and "B" give "A (
            // B )".
            BidComposables.Header("$sangamName ( $gameType )", onAction)
            // Reading uiState.value during composition makes the column recompose whenever the bid
            // state changes.
            val bidUiState = uiState.value
            // Text that is not a whole number within Int range is ignored.
            BidComposables.BidInputField(bidUiState.inputText, bidUiState.isInputValid, bidUiState.isSubmitting) { newValue -> newValue.toIntOrNull()?.let(viewModel::onBidChanged) }
            // An empty message hides the line entirely. Otherwise isError picks the error color
            // over the secondary one.
            if (errorMessage.value.isNotEmpty()) {
                Text(
                    text = errorMessage.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = if (isError.value) AppColors.error else AppColors.secondary,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
