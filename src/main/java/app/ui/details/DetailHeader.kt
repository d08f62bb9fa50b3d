package app.ui.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** A game rates row. */
object DetailHeader {
    /** The game type, what it is, and what a ₹10 bid wins. */
    @JvmStatic
    @Composable
    fun header(model: DetailModel) {
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(model.name, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                    Text(model.subtitle, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
                Text("₹10 → ₹" + whole(10 * model.rate), color = AppColors.primary, fontWeight = FontWeight.Bold)
            }
        }
    }

    private fun whole(amount: Double): String = if (amount % 1.0 == 0.0) amount.toLong().toString() else "%.2f".format(amount)
}
