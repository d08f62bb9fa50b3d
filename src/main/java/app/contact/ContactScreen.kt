/*
 * The sign-in and sign-up screen, driven by the auth view model's state flow. Show collects that
 * state, picks its rows from the step, and sends each edit and button press to a view model
 * method. It also builds three ContactActions (call, chat and forgot password) from the same state
 * holder and context. A LaunchedEffect keyed on isVerified hands the outcome to
 * ConditionalTrigger. AuthComposables.AuthScreen wraps Show for the navigation graph and passes
 * navController on as onSuccess.
 */
package app.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import kotlinx.coroutines.CoroutineScope

/** The sign-in and sign-up screen (the same screen as AuthComposables.AuthScreen, under the name its restart lambda calls). */
object ContactScreen {
    /**
     * One step at a time (AuthStep): the mobile number; then the password of a known number, with forgot-password
     * by WhatsApp; or name, password and an optional referral code for a new one. Support can be called or
     * messaged on WhatsApp from every step. [onSuccess] runs once a session is saved.
     */
    @JvmStatic
    @Composable
    fun Show(viewModel: AuthViewModel, onSuccess: () -> Unit) {
        // The holder, not just its value, goes to the trigger and the actions, so they read the
        // state current when they run rather than the state of the composition that built them.
        val stateHolder = viewModel.state.collectAsState()
        val state = stateHolder.value
        val context = LocalContext.current
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(state.isVerified, block = ConditionalTrigger(onSuccess, stateHolder, null) as suspend CoroutineScope.() -> Unit)
        // The action objects are rebuilt only when the holder or context changes, so
        // recompositions keep the same instances. Kinds 0, 1 and 2 select the call, chat and
        // forgot-password actions.
        val call = remember(stateHolder, context) { ContactActions(0, context, stateHolder) }
        val whatsApp = remember(stateHolder, context) { ContactActions(1, context, stateHolder) }
        val forgotPassword = remember(stateHolder, context) { ContactActions(2, context, stateHolder) }
        // While a request runs, every text field is read-only.
        val enabled = !state.isLoading

        Column(
            modifier = Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = stringResource(R.string.app_name),
                color = AppColors.primary,
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold
            )
            // Steps are matched against their INSTANCE objects. Any other step, EnterMobile
            // included, shows the mobile entry.
            when (state.step) {
                AuthStep.EnterPassword.INSTANCE -> {
                    Text("Welcome back, ${state.mobile}", color = AppColors.textPrimary)
                    ContactComposables.TextRow(state.password, viewModel::onPasswordChange, "Password", Icons.Default.Lock,
                        keyboardType = KeyboardType.Password, enabled = enabled)
                    // Login is enabled once a password is typed, and ContactRow also disables it
                    // while loading.
                    ContactComposables.ContactRow("Login", viewModel::login, state.isLoading, state.password.isNotEmpty())
                    ContactComposables.ActionRow("Forgot password?", forgotPassword as () -> Unit)
                    ContactComposables.ActionRow("Change number", viewModel::back)
                }
                AuthStep.Register.INSTANCE -> {
                    Text("Create your account for ${state.mobile}", color = AppColors.textPrimary)
                    ContactComposables.TextRow(state.fullName, viewModel::onNameChange, "Full name", Icons.Default.Person, enabled = enabled)
                    ContactComposables.TextRow(state.password, viewModel::onPasswordChange, "Password", Icons.Default.Lock,
                        keyboardType = KeyboardType.Password, enabled = enabled)
                    ContactComposables.TextRow(state.referralCode, viewModel::onReferralCodeChange, "Referral code (optional)",
                        Icons.Outlined.CardGiftcard, enabled = enabled)
                    // Copying the name into a local value lets the null check smart-cast it.
                    val referrerName = state.referrerName
                    // A validated referrer name replaces the check link. The link shows only for a
                    // typed code that is not blank, so a code of spaces shows neither.
                    if (referrerName != null) {
                        Text("Referred by $referrerName", color = AppColors.success)
                    } else if (state.referralCode.isNotBlank()) {
                        ContactComposables.ActionRow("Check referral code", viewModel::validateReferral)
                    }
                    // The name must not be blank, but the password only must not be empty, so a
                    // password of spaces passes. The referral code is not required.
                    ContactComposables.ContactRow("Sign up", viewModel::signup, state.isLoading,
                        state.fullName.isNotBlank() && state.password.isNotEmpty())
                    ContactComposables.ActionRow("Change number", viewModel::back)
                }
                else -> {
                    Text("Enter your mobile number to sign in or sign up", color = AppColors.textPrimary)
                    ContactComposables.TextRow(state.mobile, viewModel::onMobileChange, "Mobile number", Icons.Default.Phone,
                        keyboardType = KeyboardType.Phone, enabled = enabled)
                    // Continue is blocked only while loading; checking the number is left to
                    // submitMobile.
                    ContactComposables.ContactRow("Continue", viewModel::submitMobile, state.isLoading, true)
                }
            }
            // The error shows below the fields, whatever the step.
            state.error?.let { Text(it, color = AppColors.error) }
            // The support row appears under every step.
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Need help?", color = AppColors.textSecondary)
                ContactComposables.IconRow(Icons.Default.Call, onClick = call as () -> Unit)
                ContactComposables.IconRow(Icons.AutoMirrored.Filled.Chat, onClick = whatsApp as () -> Unit)
            }
        }
    }
}

/** The auth route's screen in the compiled form the graph (AppNavGraphContent case 16) calls; the same screen as ContactScreen.Show. */
object AuthComposables {
    /**
     * navController is a plain callback, and it runs as onSuccess.
     */
    fun AuthScreen(viewModel: AuthViewModel, navController: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ContactScreen.Show(viewModel, onSuccess = navController) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
