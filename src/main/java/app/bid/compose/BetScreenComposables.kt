package app.bid.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The bet screens' fixed slot contents: the dialogs' button labels and the top bar's back arrow. */
object BetScreenComposables {
    /** The placed-batch dialog's button. */
    @JvmField val lambdaB: @Composable RowScope.() -> Unit = { Text("OK") }

    /** The refused-batch dialog's button. */
    @JvmField val lambdaD: @Composable RowScope.() -> Unit = { Text("OK") }

    @JvmField val lambdaH: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary)
    }
}

/** The bid-entry screen's back arrow. */
object BidEntryComposables {
    @JvmField val lambdaB: @Composable () -> Unit = BetScreenComposables.lambdaH
}
