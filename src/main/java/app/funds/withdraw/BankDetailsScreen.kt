/*
 * Shows the withdrawal-details screen and the two-way payment method toggle and field colours it
 * can use. BankDetailsScreen reads the state of FundsViewModel, asks the model to load saved
 * details once on entry, and passes state and model to BankDetailsContent inside a Scaffold. Saves
 * and errors arrive as state changes, are shown as snackbars, and are then handed back to the
 * model to reset. PaymentMethodToggle builds two ToggleOption cards whose colours animate as the
 * selection moves.
 */
package app.funds.withdraw

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.QrCode2
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.funds.withdraw.SnackbarHostContent
import app.funds.withdraw.BankDetailsContent
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

@Composable
fun BankDetailsScreen(onBack: () -> Unit, model: FundsViewModel = hiltViewModel()) {
    // Collecting uiState as Compose state makes the screen recompose each time the view model
    // emits new state.
    val state by model.uiState.collectAsState()
    val scroll = rememberScrollState()
    // Remembered so the same snackbar host lives across recompositions instead of being replaced
    // on each one.
    val snackbarHostState = remember { SnackbarHostState() }

    // Effect: the saved details on entry
    LaunchedEffect(Unit) { model.loadBankDetails() }

    // Effect: SnackBar on Save
    LaunchedEffect(state.isBankDetailsSaved) {
        // The effect restarts only when the flag's value changes, so resetting it after the
        // snackbar is dismissed lets a later save turn it true again and show another message.
        if (state.isBankDetailsSaved) {
            snackbarHostState.showSnackbar(
                message = "Withdrawal details saved successfully"
            )
            model.resetBankDetailsSaved()
        }
    }

    // Effect: SnackBar on Error
    LaunchedEffect(state.errorMessage) {
        // Because showSnackbar suspends until the snackbar goes away, the error is cleared only
        // after it was seen; clearing it lets the same text show again later, since an unchanged
        // key would not restart the effect.
        state.errorMessage?.let {
            snackbarHostState.showSnackbar(
                message = it
            )
            model.clearError()
        }
    }

    // The Scaffold's padding p goes on to the content so it is not drawn under the top bar.
    Scaffold(
        topBar = {
            BankDetailsTopBar(onClick = onBack)
        },
        containerColor = AppColors.background,
        snackbarHost = { SnackbarHostContent(snackbarHostState) }
    ) { p ->
        BankDetailsContent(
            paddingValues = p,
            scroll = scroll,
            model = model,
            state = state
        )
    }
}

@Composable
fun PaymentMethodToggle(selectedMethod: String, onSelect: (String) -> Unit) {
    // Selection is matched on the strings "Bank" and "UPI", so any other value leaves both options
    // unselected. Each click lambda is remembered on onSelect, so it stays the same object until
    // onSelect changes.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Bank Transfer Option
        ToggleOption(
            title = "Bank Transfer",
            subtitle = "NEFT/IMPS",
            icon = Icons.Outlined.AccountBalance,
            selected = selectedMethod == "Bank",
            onClick = remember(onSelect) { { onSelect("Bank") } },
            modifier = Modifier.weight(1f)
        )

        // UPI Option
        ToggleOption(
            title = "UPI",
            subtitle = "Instant Pay",
            icon = Icons.Outlined.QrCode2,
            selected = selectedMethod == "UPI",
            onClick = remember(onSelect) { { onSelect("UPI") } },
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun ToggleOption(
    title: String,
    subtitle: String,
    icon: ImageVector,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // All three colours use the same 200 ms tween, so background, content and border move together
    // when the selection changes.
    val bgColor by animateColorAsState(
        if (selected) AppColors.selectedContainer else Color.Transparent,
        tween(200), label = "bgColor"
    )
    val contentColor by animateColorAsState(
        if (selected) AppColors.accent else AppColors.textSecondary,
        tween(200), label = "contentColor"
    )
    val borderColor by animateColorAsState(
        if (selected) AppColors.accent.copy(alpha = 0.3f) else Color.Transparent,
        tween(200), label = "borderColor"
    )

    // Clipping comes before border and clickable, so the border and the click ripple both follow
    // the 10 dp rounded corners. A selected card also gets 2 dp of tonal elevation.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, borderColor, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick),
        color = bgColor,
        tonalElevation = if (selected) 2.dp else 0.dp
    ) {
        // The content is given the animated content colour, so icon and text fade along with the
        // card.
        ToggleOptionContent(
            icon = icon,
            contentColor = contentColor,
            selected = selected,
            title = title,
            subtitle = subtitle
        )
    }
}

/**
 * A composable because OutlinedTextFieldDefaults.colors is one. Focused fields use the accent
 * colour for border and label, unfocused ones the secondary text colour, and text stays the
 * primary colour in both states.
 */
@Composable
fun fieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = AppColors.textPrimary,
    unfocusedTextColor = AppColors.textPrimary,
    focusedBorderColor = AppColors.accent,
    unfocusedBorderColor = AppColors.textSecondary,
    focusedLabelColor = AppColors.accent,
    unfocusedLabelColor = AppColors.textSecondary,
)
