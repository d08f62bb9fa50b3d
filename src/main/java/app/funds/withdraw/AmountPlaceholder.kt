/*
 * Shows a muted bold "0" hint under a text field's inner content while placeholderText is empty,
 * stacking both in one top-start box so the hint sits where typing begins.
 */
package app.funds.withdraw

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun AmountPlaceholder(
    placeholderText: String,
    innerTextField: @Composable () -> Unit
) {
    Box(contentAlignment = Alignment.TopStart) {
        // The hint appears only for an empty string, so any character, even a single space, hides
        // it.
        if (placeholderText.isEmpty()) {
            Text(
                "0",
                style = TextStyle(
                    color = AppColors.Muted.copy(alpha = 0.4f),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        innerTextField()
    }
}
