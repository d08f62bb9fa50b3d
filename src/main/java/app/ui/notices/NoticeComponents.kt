/*
 * Draws the notice cards. An announcement card stacks its title, bold in the primary colour, over
 * its message with 4 dp between them. A win card adds nothing of its own and draws the win
 * history's row, so a win looks the same in both places.
 */
package app.ui.notices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.wins.WinRecordRow
import com.dorvatec.sattamatka.domain.model.WinRecord
import com.dorvatec.sattamatka.ui.theme.AppColors

/** Cards of the notices: an announcement's, and a win's. */
object NoticeComponents {
    /** An announcement's title and text. */
    @JvmStatic
    @Composable
    fun announcementCard(announcement: AnnouncementModel) {
        // The card is full width in the surface colour, the same look the win history's rows use.
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(announcement.title, color = AppColors.primary, fontWeight = FontWeight.Bold)
                Text(announcement.message, color = AppColors.textPrimary)
            }
        }
    }

    /** A win, as the win history shows it. */
    @JvmStatic
    @Composable
    fun winRecordCard(record: WinRecord) = WinRecordRow.winRecordRow(record)
}
