/*
 * Three fixed lazy list items for the bid history: a loading placeholder, an empty-list message
 * and a bottom spacer. They hold no state and read nothing from the list, so the same lambda
 * values can be handed to any item call.
 */
package app.bidhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.bids.BidHistoryComponents
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The bid history list's fixed items. */
object BidHistoryComposables {
    /** Placeholder rows while the first page loads. */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Three identical placeholder boxes in the surface colour, stacked 8 dp apart.
            repeat(3) { BidHistoryComponents.coloredBox(320f, Modifier.fillMaxWidth(), AppColors.surface, 72f) }
        }
    }

    /**
     * Two centred lines, a title and a hint, for a history with no bids.
     */
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("No bids yet", color = AppColors.textPrimary, style = MaterialTheme.typography.titleMedium)
            Text("Your bids will show here.", color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
    }

    /**
     * A 24 dp spacer that keeps the last row clear of the list's bottom edge.
     */
    val footerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
}
