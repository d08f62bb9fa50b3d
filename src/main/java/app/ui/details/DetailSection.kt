/*
 * Draws one time table row as a full-width card in the surface colour: the market name in bold,
 * the open time in the success colour and the close time in the failure colour.
 */
package app.ui.details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** A time table row. */
object DetailSection {
    /** The market, its open time and its close time, in the time table's three columns. */
    @JvmStatic
    @Composable
    fun section(item: DetailItem) {
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            Row(Modifier.padding(12.dp)) {
                // Weights 2, 1 and 1 give the name half the row's width and each time a quarter,
                // so a long name wraps inside its half instead of pushing the times aside.
                Text(item.name, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, modifier = Modifier.weight(2f))
                Text(item.openTime, color = AppColors.success, modifier = Modifier.weight(1f))
                Text(item.closeTime, color = AppColors.failure, modifier = Modifier.weight(1f))
            }
        }
    }
}
