/*
 * Declared as a ColumnScope extension, so it can only be called from inside a Column. It draws the
 * given timing text centred and white, in body-medium style, with 10 dp padding.
 */
package app.funds.withdraw

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.WithdrawTimingBannerContent(timingText: String) {
    Text(text = timingText, modifier = Modifier.padding(10.dp), color = androidx.compose.ui.graphics.Color.White, textAlign = androidx.compose.ui.text.style.TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
}
