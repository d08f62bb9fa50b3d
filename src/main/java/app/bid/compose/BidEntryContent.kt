/*
 * Draws a title above the game key, stacked top-aligned and start-aligned in a column. The key is
 * shown in a more readable form, and both lines take their colors from AppColors and styles from
 * the Material typography.
 */
package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvatec.sattamatka.ui.theme.AppColors

class BidEntryContent(
    val title: String,
    val gameKey: String,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = AppColors.title,
                style = MaterialTheme.typography.titleMedium,
            )
            // Underscores become spaces before uppercasing, so "single_digit" displays as "SINGLE
            // DIGIT". Kotlin's uppercase() is locale-invariant.
            Text(
                text = gameKey.replace("_", " ").uppercase(),
                color = AppColors.secondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
