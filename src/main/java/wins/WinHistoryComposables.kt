/*
 * Holds the win history top bar's two slot contents, white title text and a white back arrow.
 * @JvmField exposes them as static Java fields instead of getters.
 */
package wins

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The win history's top bar: its title and back icon. */
object WinHistoryComposables {
    @JvmField
    val lambdaB: @Composable () -> Unit = { Text("Win History", color = Color.White) }

    @JvmField
    val lambdaC: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
}
