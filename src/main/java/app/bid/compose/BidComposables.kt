package app.bid.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.bid.runCompiled
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The small pieces the market bet screens share. */
object BidComposables {
    /** The dialog after a placed batch; OK dismisses it. */
    @JvmStatic
    @Composable
    fun DialogMessage(config: String, message: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
            title = { Text(config) },
            text = { Text(message) }
        )
    }

    /** The note after a refused batch, with a button that closes it. */
    @JvmStatic
    @Composable
    fun SnackMessage(message: String, onDismiss: () -> Unit) {
        Snackbar(
            modifier = Modifier.padding(16.dp),
            action = { TextButton(onClick = onDismiss) { Text("OK") } }
        ) { Text(message) }
    }

    /** A screen's title row with a back arrow. */
    @JvmStatic
    @Composable
    fun Header(title: String, onBack: () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack, content = BetScreenComposables.lambdaH)
            Text(title, color = AppColors.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        }
    }

    /** The same title row under the name the restart lambdas use. */
    @JvmStatic
    @Composable
    fun BidHeader(text: String, onClick: () -> Unit) = Header(text, onClick)

    /** The number field of the sangam screen; it is marked while its text is not a whole sangam. */
    @JvmStatic
    @Composable
    fun BidInputField(text: String, valid: Boolean, submitting: Boolean, onChange: (String) -> Unit) {
        OutlinedTextField(
            value = text,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            enabled = !submitting,
            isError = text.isNotEmpty() && !valid,
            label = { Text("Number") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
    }

    /** A labelled number field. */
    @JvmStatic
    @Composable
    fun Input(text: String, value: String, onChange: (String) -> Unit, modifier: Modifier, enabled: Boolean) {
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            modifier = modifier,
            enabled = enabled,
            label = { Text(text) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
    }

    /** The full-width action button of a bet screen. */
    @JvmStatic
    @Composable
    fun BidButton(text: String, onClick: () -> Unit) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.button)
        ) { Text(text, color = AppColors.background, fontWeight = FontWeight.Bold) }
    }

    /** A session or type choice: marked while selected, greyed while it can't be chosen. */
    @JvmStatic
    @Composable
    fun labelledButton(label: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
        FilterChip(selected = selected, onClick = onClick, enabled = enabled, label = { Text(label) }, modifier = modifier)
    }

    /** An amount shown as a field (the hint while it is 0); tapping it runs onClick. */
    @JvmStatic
    @Composable
    fun amountInputField(amount: Double, enabled: Boolean, label: String, onClick: () -> Unit, hint: String) {
        OutlinedButton(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(label + ": " + if (amount == 0.0) hint else "₹" + amount.toInt(), color = AppColors.textPrimary)
        }
    }

    /** The placed-batch dialog: the message and the balance after it. */
    @JvmStatic
    @Composable
    fun SuccessDialog(amount: Double, message: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss, content = BetScreenComposables.lambdaB) },
            title = { Text(message) },
            text = { Text("Balance ₹" + amount.toInt()) }
        )
    }

    /** The same dialog in the compiled form its restart lambda calls. */
    @JvmStatic
    fun successDialog(amount: Double, changed: Int, onDismiss: () -> Unit, composer: Composer, message: String) {
        runCompiled(composer, changed) { SuccessDialog(amount, message, onDismiss) }
    }
}
