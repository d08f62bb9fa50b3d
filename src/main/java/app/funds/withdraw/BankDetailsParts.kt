/*
 * Holds the pieces of the bank details screen. These are the route entry the navigation graph
 * calls, an overload that adapts a plain FundsUiState into a State for the form, the top bar, the
 * snackbar host, the text styles for section titles and field labels, and one option of the
 * Bank/UPI toggle. The route entry wraps the screen composable and runs it with the caller's
 * Composer and changed flags. BankDetailsComposables holds the top bar's title and back icon as
 * object fields, so every read returns the same lambda instance.
 */
package app.funds.withdraw

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The bank details route's entry in the compiled form the navigation graph calls. */
fun BankDetailsScreen(navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    // The graph's navController callback is passed on as onBack, so the back arrow calls it
    // directly.
    val content: @Composable () -> Unit = { BankDetailsScreen(onBack = navController) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The form as the screen's Scaffold hands it the current state. */
@Composable
fun BankDetailsContent(paddingValues: PaddingValues, scroll: ScrollState, model: FundsViewModel, state: FundsUiState) {
    // rememberUpdatedState keeps one State whose value is replaced with the newest state on each
    // recomposition, and the overload that takes a State reads from it.
    BankDetailsContent(paddingValues, scroll, model, rememberUpdatedState(state))
}

/** The bank details top bar: title and back arrow (BankDetailsComposables' lambdas). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BankDetailsTopBar(onClick: () -> Unit) {
    // The title and icon come from BankDetailsComposables. The back button runs onClick, and the
    // bar is tinted with the shared top bar colour.
    TopAppBar(
        title = BankDetailsComposables.lambdaB,
        navigationIcon = { IconButton(onClick = onClick, content = BankDetailsComposables.lambdaC) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
    )
}

/** The screen's snackbar host (SnackbarHostContent's first body). */
@Composable
fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    // The two-argument overload is called with the host state and 0, and what it returns is run
    // here as composable content.
    @Suppress("UNCHECKED_CAST")
    val host = SnackbarHostContent(snackbarHostState, 0) as @Composable () -> Unit
    host()
}

@Composable
fun SectionTitle(text: String) {
    // Section titles use titleMedium in the primary text colour, while field labels below use a
    // smaller secondary style.
    Text(text, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
}

@Composable
fun FieldLabel(text: String) {
    Text(text, color = AppColors.textSecondary, fontWeight = FontWeight.Medium, fontSize = 13.sp)
}

/** One option of the Bank/UPI toggle: icon, title and subtitle in the animated content colour. */
@Composable
fun ToggleOptionContent(icon: ImageVector, contentColor: Color, selected: Boolean, title: String, subtitle: String) {
    // The icon, title and subtitle are stacked and centred, so each half of the toggle lines up on
    // its own centre.
    Column(Modifier.padding(vertical = 10.dp, horizontal = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, contentDescription = null, tint = contentColor, modifier = Modifier.size(22.dp))
        // Only the weight marks the selected option. Its colour comes from the caller's
        // contentColor, so a colour animation comes from outside.
        Text(title, color = contentColor, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal, fontSize = 14.sp)
        // The subtitle uses the same colour at 70% alpha, so it follows any colour change while
        // staying dimmer than the title.
        Text(subtitle, color = contentColor.copy(alpha = 0.7f), fontSize = 11.sp)
    }
}

/** The bank details screen's top bar pieces, as ComposableActions' kinds 8 and 9 read them. */
object BankDetailsComposables {
    @JvmField
    val lambdaB: @Composable () -> Unit = { Text("Bank Details", color = AppColors.textPrimary) }

    @JvmField
    val lambdaC: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary) }
}
