/*
 * Fills the place-bet button. While uiState reports loading it shows a 24 dp white progress
 * spinner, and otherwise it shows the bold white "PLACE BET" label. Reading uiState.value during
 * composition makes the content switch each time the loading flag flips. When the change flags and
 * the composer allow skipping, it emits nothing new and skips to the group end.
 */
package app.starline.bet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.sp

class PlaceBetButtonContent(val uiState: State<StarlineBetUiState>) {
    @Composable operator fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        var argp3 = p3
        // With p3 = 16 and a skipping composer nothing is redrawn, and any other masked value
        // redraws.
        if ((argp3 and 17) != 16 || !p2.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-157122848, argp3, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous>.<anonymous>.<anonymous> (StarlineBetScreen.kt:385)")
            }
            if (uiState.value.isLoading) {
                // Each branch opens its own replace group with a distinct key and closes it before
                // leaving. This keeps the spinner and the label as separate groups, so flipping
                // isLoading swaps one whole group for the other.
                p2.startReplaceGroup(1864114485)
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color.White
                )
                p2.endReplaceGroup()
            } else {
                p2.startReplaceGroup(1864309630)
                Text(
                    text = "PLACE BET",
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    color = Color.White
                )
                p2.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
