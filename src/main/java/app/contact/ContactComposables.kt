/*
 * Building blocks of the sign-in screen: a text field, a round icon button with an optional badge,
 * the step's main button and a text link. Each one draws only from its parameters and passes
 * clicks and edits straight to the given callbacks, so all state stays with the caller.
 */
package app.contact

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The sign-in screen's rows; the restart lambdas (TextContent, IconContent, ComposableThunk, ComposableDispatcher) call them. */
object ContactComposables {
    /** A one-line field with a leading icon; [firstColor] marks it focused, [secondColor] unfocused. A password field hides its text. */
    @JvmStatic
    @JvmName("TextRow")
    @Composable
    fun TextRow(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        icon: ImageVector,
        firstColor: Color = AppColors.primary,
        secondColor: Color = AppColors.muted,
        keyboardType: KeyboardType = KeyboardType.Text,
        enabled: Boolean = true
    ) {
        // firstColor is used for the leading icon in every state, and for the border and label
        // only when the field is focused. secondColor is used for the border and label when
        // unfocused. The text colour is the same in both states.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = { Text(label) },
            leadingIcon = { Icon(icon, contentDescription = null, tint = firstColor) },
            visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.textPrimary,
                unfocusedTextColor = AppColors.textPrimary,
                focusedBorderColor = firstColor,
                unfocusedBorderColor = secondColor,
                focusedLabelColor = firstColor,
                unfocusedLabelColor = secondColor
            )
        )
    }

    /** A round icon button in [firstColor] with its icon in [secondColor], and a badge when [number] is given. */
    @JvmStatic
    @JvmName("IconRow")
    @Composable
    fun IconRow(
        icon: ImageVector,
        number: Int? = null,
        firstColor: Color = AppColors.surface,
        secondColor: Color = AppColors.primary,
        onClick: () -> Unit
    ) {
        // The badge shows only when number is non-null; 0 still shows "0".
        BadgedBox(badge = { if (number != null) Badge { Text("$number") } }) {
            // A fixed 48 dp circle, whatever the icon's size.
            FilledIconButton(
                onClick = onClick,
                modifier = Modifier.size(48.dp),
                shape = CircleShape,
                colors = IconButtonDefaults.filledIconButtonColors(containerColor = firstColor, contentColor = secondColor)
            ) { Icon(icon, contentDescription = null) }
        }
    }

    /** The step's main button; while [isLoading] it shows progress instead of its text. */
    @JvmStatic
    @Composable
    fun ContactRow(text: String, onClick: () -> Unit, isLoading: Boolean, enabled: Boolean) {
        // Loading always disables the button. For example, enabled true with isLoading true gives
        // a disabled button.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            enabled = enabled && !isLoading,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.Black)
        ) {
            // The 22 dp spinner takes the text's place, and the button keeps its 52 dp height.
            if (isLoading) {
                Box { CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.Black, strokeWidth = 2.dp) }
            } else {
                Text(text)
            }
        }
    }

    /** A text link. */
    @JvmStatic
    @Composable
    fun ActionRow(text: String, onClick: () -> Unit) {
        // The link's text is drawn in the primary colour.
        TextButton(onClick = onClick) { Text(text, color = AppColors.primary) }
    }
}
