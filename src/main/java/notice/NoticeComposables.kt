/*
 * Holds the notice board's white back icon as a composable lambda, a static field that Java can
 * read through @JvmField.
 */
package notice

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The notice board's back icon. */
object NoticeComposables {
    @JvmField
    val lambdaC: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }
}
