/*
 * Draws a full-width rounded card in the surface colour. The whole card runs onClick when tapped,
 * and inside it the title, the subtitle and then the caller's content are stacked in a padded
 * column. The callers decide what the body shows and what a tap does.
 */
@file:JvmName("CardComposables")

package app.funds.withdraw

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** A titled card whose body is the given content; a click on it runs onClick. */
@Composable
fun cardSection(title: String, subtitle: String, content: @Composable () -> Any?, onClick: () -> Unit) {
    // The clickable modifier sits on the card itself, so a tap anywhere on it, including on the
    // content, runs onClick.
    Card(
        Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface)
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
            // content is called only for what it draws, and whatever value it returns is ignored.
            content()
        }
    }
}
