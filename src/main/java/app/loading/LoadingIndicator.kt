/*
 * Formats a balance and draws it as one padded line in the theme's primary text colour, holding no
 * state of its own.
 */
package app.loading

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The jackpot screens' balance line (the restart form funds.withdraw.SingleDoubleComposable calls). */
object LoadingIndicator {
    @JvmStatic
    @Composable
    fun content(balance: Double) {
        // With no locale given, %,.2f uses the default one to group thousands and keep two
        // decimals, so 12345.6 shows as 12,345.60.
        Text("Available Balance ₹${"%,.2f".format(balance)}", color = AppColors.textPrimary, modifier = Modifier.padding(16.dp))
    }
}
