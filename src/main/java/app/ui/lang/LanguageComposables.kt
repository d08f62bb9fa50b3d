/*
 * Draws the language picker and hands the choice back through its view model. The choice shown
 * comes from two sources: the saved code, collected from the view model's flow, and a code tapped
 * on this screen, which takes over once set. Tapping a row or its radio button only changes the
 * local choice. Nothing is saved until Continue, which saves the code and then calls onDone.
 */
package app.ui.lang

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

object LanguageComposables {
    /** The languages offered: the code saved, and the name shown. */
    private val languages = listOf("en" to "English", "hi" to "हिन्दी")

    /**
     * The language picker: it shows the saved language as chosen until another is tapped; Continue saves the
     * chosen code through [viewModel] and calls [onDone].
     */
    @JvmStatic
    @Composable
    fun Show(viewModel: LanguageViewModel, onDone: () -> Unit) {
        val saved by viewModel.language.collectAsState()
        // This is held with remember, so a tap survives recomposition but not recreation of the
        // activity, after which the saved language shows again.
        var tapped by remember { mutableStateOf<String?>(null) }
        // Until a row is tapped, the picker follows the saved code, so the language saved earlier
        // shows as chosen when the screen opens. If the saved code is neither en nor hi, no row is
        // selected.
        val language = tapped ?: saved
        Column(
            modifier = Modifier.fillMaxSize().background(AppColors.background).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            Text(
                text = "Choose your language",
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold
            )
            for ((code, name) in languages) {
                val selected = code == language
                // The whole row is clickable, and because clickable comes before padding, the tap
                // area includes the padding inside the border. The border turns primary for the
                // chosen row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, if (selected) AppColors.primary else AppColors.muted, RoundedCornerShape(12.dp))
                        .clickable { tapped = code }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = selected,
                        onClick = { tapped = code },
                        colors = RadioButtonDefaults.colors(selectedColor = AppColors.primary)
                    )
                    Text(text = name, color = AppColors.textPrimary)
                }
            }
            // Saving comes before onDone, so the code reaches the view model even when the user
            // leaves the choice unchanged, and before the caller moves on.
            Button(
                onClick = {
                    viewModel.setLanguage(language)
                    onDone()
                },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.Black)
            ) { Text("Continue") }
        }
    }
}
