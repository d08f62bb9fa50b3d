package app.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * The app's common components (AppComponents.kt), under the name this package's restart lambdas call.
 * Not app.navigation2.ButtonLabelLambda, the starline/jackpot click action.
 */
object ButtonLabelLambda {
    /** A button with an icon before its label; filled while selected, outlined otherwise. */
    @JvmStatic
    @Composable
    fun ButtonWithIcon(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        selected: Boolean = false,
        icon: ImageVector? = null
    ) {
        val content: @Composable () -> Unit = {
            if (icon != null) {
                Icon(icon, contentDescription = null)
                Spacer(Modifier.width(8.dp))
            }
            Text(label)
        }
        if (selected) Button(onClick, modifier, enabled) { content() }
        else OutlinedButton(onClick, modifier, enabled) { content() }
    }

    /** A filled button with an icon before its text. */
    @JvmStatic
    @Composable
    fun ButtonWithIconAndLabel(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, icon: ImageVector) {
        Button(onClick, modifier, enabled) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(text)
        }
    }

    /** The app's text field: label, a tinted leading icon (ComposableSlotLambda case 0) and an optional trailing slot. */
    @JvmStatic
    @Composable
    fun AppTextField(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        modifier: Modifier,
        keyboardOptions: KeyboardOptions,
        icon: ImageVector,
        visualTransformation: VisualTransformation,
        trailing: (@Composable () -> Unit)?
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = { Text(label) },
            leadingIcon = rememberComposableLambda(-949220571, true, ComposableSlotLambda(icon, 0)) as @Composable () -> Unit,
            trailingIcon = trailing,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = true
        )
    }

    /** A card in the app's surface colour holding content. */
    @JvmStatic
    @Composable
    fun Render(modifier: Modifier, content: ComposableLambda) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        Card(modifier, colors = CardDefaults.cardColors(containerColor = AppColors.surface)) { body() }
    }
}
