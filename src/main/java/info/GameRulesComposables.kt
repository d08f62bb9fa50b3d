/*
 * Holds the game rules screen's white back icon as a composable lambda, exposed to Java as a
 * static field through @JvmField.
 */
package info

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The game rules screen's back icon. */
object GameRulesComposables {
    @JvmField
    val lambdaC: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
}
