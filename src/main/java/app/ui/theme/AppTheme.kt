/*
 * Wraps content in Material with a dark colour scheme whose roles come from AppColors; any role
 * not set keeps the dark scheme's default.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The app's Material theme, a dark scheme from [AppColors]; MainActivity's content runs inside it. */
@Composable
fun AppTheme(content: @Composable () -> Any?) {
    // content may return a value, so it is wrapped in a lambda that drops that value to fit
    // Material's Unit-returning slot.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = AppColors.primary,
            secondary = AppColors.accent,
            background = AppColors.background,
            surface = AppColors.surface,
            onBackground = AppColors.textPrimary,
            onSurface = AppColors.textPrimary,
            error = AppColors.error
        ),
        content = { content() }
    )
}
