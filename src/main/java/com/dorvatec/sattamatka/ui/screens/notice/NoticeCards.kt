/*
 * Draws one Notice as a full-width card in the surface colour, with title, message and optional
 * posting time stacked at 4 dp spacing inside 12 dp padding.
 */
package com.dorvatec.sattamatka.ui.screens.notice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.domain.model.Notice
import com.dorvatec.sattamatka.domain.model.NoticeType
import com.dorvatec.sattamatka.ui.theme.AppColors

/** A notice's card. */
object NoticeCards {
    /** Title (a result's in the accent colour), message, and when it was posted. */
    @JvmStatic
    @Composable
    fun noticeCard(notice: Notice) {
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Only NoticeType.RESULT gets the primary colour. Every other type's title uses
                // textPrimary.
                Text(notice.title, color = if (notice.type == NoticeType.RESULT) AppColors.primary else AppColors.textPrimary, fontWeight = FontWeight.Bold)
                Text(notice.message, color = AppColors.textPrimary)
                // createdAt is shown as the string it arrives as. A null time omits the line
                // instead of leaving an empty gap.
                notice.createdAt?.let { Text(it, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
