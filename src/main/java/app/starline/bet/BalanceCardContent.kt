/*
 * Renders an "Available Balance" row, with a secondary-coloured label on the left and the wallet
 * balance in bold with a rupee sign on the right, spread across the full width. The wallet arrives
 * as a State, so reading its value during composition makes this content recompose whenever the
 * wallet changes. Callers pass the column scope, the current composer and change flags, and it
 * either emits the row or skips to the group end.
 */
package app.starline.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

class BalanceCardContent(val balanceState: State<UserWallet>) {
    @Composable operator fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int
    ) {
        var argp3 = p3
        // The row is skipped only when the masked flags equal 16 and the composer is skipping. For
        // example, p3 = 16 with a skipping composer reuses the old output, while p3 = 17, or any
        // composer that is not skipping, draws the row again.
        if ((argp3 and 17) != 16 || !p2.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-733760670, argp3, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous>.<anonymous>.<anonymous> (StarlineBetScreen.kt:218)")
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Available Balance",
                    color = AppColors.textSecondary
                )
                // Grouping plus two decimals makes a balance of 12345.5 show as ₹12,345.50 in an
                // English-style default locale.
                Text(
                    text = "₹${"%,.2f".format(balanceState.value.balance)}",
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = AppColors.textPrimary
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
