/*
 * Holds fixed, parameterless composable lambdas for the referral UI: a back icon, a copy icon,
 * icon-plus-label button contents, lazy list items and an empty-state card. None of them captures
 * outside values, so each lambda is created once and the same instance can be passed wherever that
 * slot content is needed. The receiver types (RowScope, ColumnScope, LazyItemScope) limit each
 * lambda to the matching layout or list-item slot.
 */
package app.referral

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Each property is initialised once when the object is first accessed.
 */
internal object ReferralComposableSingletons {
    internal val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            tint = Color.White,
        )
    }

    /**
     * The LazyItemScope receiver lets this be used as a lazy list item's content; it only
     * delegates to ButtonTheme.
     */
    internal val itemLambda: @Composable LazyItemScope.() -> Unit = {
        ButtonTheme()
    }

    /**
     * Adds a 16 dp vertical gap as its own list item.
     */
    internal val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * This icon has the description "Copy" so accessibility services can announce it when it
     * stands alone.
     */
    internal val copyIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ContentCopy,
            contentDescription = "Copy",
            modifier = Modifier.size(18.dp),
            tint = Color.White,
        )
    }

    /**
     * The icon's description is null because the "Share" text beside it already labels the button;
     * the row is 18 dp icon, 8 dp gap, then bold text.
     */
    internal val shareButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text("Share", fontWeight = FontWeight.Bold)
    }

    /**
     * Uses the same 18 dp icon and 8 dp gap as the share button.
     */
    internal val copyCodeButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.ContentCopy,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text("Copy Code", fontWeight = FontWeight.Bold)
    }

    /**
     * Nests its own full-width Column with 24 dp padding so the children are centred horizontally
     * inside the card.
     */
    internal val emptyCardLambda: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Color.copy(0.5f) sets alpha, so the gift icon is drawn at half opacity.
            Icon(
                Icons.Outlined.CardGiftcard,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = AppColors.primary.copy(0.5f)
            )
            // Puts a 12 dp gap between the icon and the heading.
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "No referrals yet",
                color = AppColors.primary,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The subtitle uses 70% alpha and a smaller style so it reads as secondary to the
            // heading.
            Text(
                text = "Share your code and start earning!",
                color = AppColors.primary.copy(0.7f),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }

    /**
     * Unlike the share and copy buttons, this content is a label only, with no icon.
     */
    internal val retryButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Retry", fontWeight = FontWeight.Bold)
    }
}
