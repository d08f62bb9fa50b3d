/*
 * Holds the time table top bar's white title and back icon as composable lambdas, each a static
 * field that Java can read through @JvmField.
 */
package info

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The time table screen's top bar: its title and back icon. */
object TimeTableComposables {
    @JvmField
    val lambdaB: @Composable () -> Unit = { Text("Time Table", color = Color.White) }

    @JvmField
    val lambdaC: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
}
