/*
 * Draws one selectable withdraw method as a card: a radio-style circle, a tinted icon tile, the
 * label, and a check mark at the end when selected. The public card chooses the icon from the
 * method code, sets the border and handles clicks. The private content composable only renders,
 * using the selected flag to switch colours, border width and label weight.
 */
package app.funds.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.QrCode2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Declared on ColumnScope because Card's content lambda provides that scope. Every visual
 * difference comes from the single selected flag.
 */
@Composable
private fun ColumnScope.WithdrawMethodCardContent(
    selected: Boolean,
    label: String,
    icon: androidx.compose.ui.graphics.vector.ImageVector
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Radio circle
        Box(
            modifier = Modifier
                .size(24.dp)
                .border(
                    2.dp,
                    if (selected) AppColors.primary
                    else AppColors.muted.copy(alpha = 0.4f),
                    CircleShape
                )
                .padding(5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The dot fills what remains after the 5dp padding on each side: 24 minus 2×5 leaves a
            // 14dp dot inside the 2dp ring.
            if (selected) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.primary, CircleShape)
                )
            }
        }

        Spacer(modifier = Modifier.width(14.dp))

        // Icon box
        Box(
            modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    if (selected) AppColors.primary.copy(alpha = 0.15f) else AppColors.muted.copy(
                        alpha = 0.08f
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The icon has no content description, so the label text beside it carries the meaning
            // for accessibility.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = if (selected) AppColors.primary else AppColors.muted
            )
        }

        Spacer(modifier = Modifier.width(14.dp))

        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge,
            color = AppColors.text,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
        )

        // The weighted spacer takes all leftover width and pushes the check mark to the row's end.
        // When nothing is selected, it simply fills the space.
        Spacer(modifier = Modifier.weight(1f))

        if (selected) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = AppColors.primary
            )
        }
    }
}

/** One withdraw method to choose (the withdraw screen's list): bank or a UPI app, selected with a click. */
@Composable
fun WithdrawMethodCard(method: String, displayName: String, selected: Boolean, onClick: () -> Any) {
    // The whole card is clickable, and whatever onClick returns is ignored. Selected cards get a
    // 2dp primary border, others a 1dp faint muted one.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) AppColors.primary else AppColors.muted.copy(alpha = 0.2f))
    ) {
        // Only a method equal to BANK, ignoring case, gets the bank icon. For example, "bank"
        // shows it, while any other code falls back to the QR icon.
        WithdrawMethodCardContent(selected, displayName, if (method.equals("BANK", ignoreCase = true)) Icons.Outlined.AccountBalance else Icons.Outlined.QrCode2)
    }
}
