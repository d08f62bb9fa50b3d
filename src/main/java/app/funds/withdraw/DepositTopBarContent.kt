/*
 * Draws the deposit screen's header: a full-width horizontal gradient bar holding a back button
 * and the localized deposit title. Its only behaviour is forwarding back taps to onBackClick.
 */
package app.funds.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun DepositTopBarContent(onBackClick: () -> Unit) {
    // background comes before statusBarsPadding in the chain, so the gradient also fills the
    // status bar area while the row starts below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(AppColors.GradientStart, AppColors.GradientEnd)))
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Start arrangement places the title directly after the back button rather than
        // centering it.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBackClick
            ) { DepositBackIcon() }
            // Colour and weight are fixed here and override what titleLarge alone would give.
            Text(
                stringResource(R.string.funds_deposit),
                style = MaterialTheme.typography.titleLarge,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
