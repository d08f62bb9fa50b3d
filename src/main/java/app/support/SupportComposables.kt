/*
 * Builds the support list's fixed rows and the one card layout that the call, Telegram and
 * WhatsApp items share. The header, empty note and footer are typed as lazy item content, so a
 * LazyColumn item can take them as they are. SupportItem puts icon, title and value in a
 * full-width card.
 */
package app.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The support list's fixed items. */
object SupportComposables {
    /**
     * Held as a field, so every list build reuses the same lambda instance.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Column(Modifier.padding(vertical = 8.dp)) {
            Text("Customer Support", style = MaterialTheme.typography.titleLarge)
            Text("Reach us on any of these channels.", style = MaterialTheme.typography.bodyMedium)
        }
    }

    /**
     * Takes the place of the channel cards; whoever builds the list decides when to show it.
     */
    val emptyContactsItem: @Composable LazyItemScope.() -> Unit = {
        Text("No support channel is available right now.", Modifier.padding(vertical = 8.dp))
    }

    /**
     * Adds 24 dp of space after the last row so it does not sit against the screen edge.
     */
    val footerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
}

/** One contact channel's card: its name and address; a click opens the channel. */
@Composable
internal fun SupportItem(icon: ImageVector, title: String, value: String?, onClick: () -> Any?) {
    // The whole card is the click target; onClick's result is ignored, so a handler that returns a
    // value fits here.
    Card(Modifier.fillMaxWidth().clickable { onClick() }) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                // A null value becomes an empty string, so the card still draws with only its
                // title.
                Text(value.orEmpty(), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
