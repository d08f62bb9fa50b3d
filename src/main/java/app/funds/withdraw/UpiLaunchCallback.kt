/*
 * Turns a chosen UPI app into a guarded launch. When a package is named it must be installed;
 * otherwise a toast names the app and nothing else happens. Passing the check starts
 * UpiIntentLaunchJob in the caller's coroutine scope. launchUpiIntentHandler adapts the screen's
 * activity result launcher into this flow.
 */
package app.funds.withdraw

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import android.content.pm.PackageManager
import android.widget.Toast
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun onUpiLaunch(
    upiId: String,
    name: String,
    packageName: String?,
    viewModel: FundsViewModel,
    context: Context,
    launcher: ActivityLauncher,
    method: DepositMethod?,
    scope: CoroutineScope
) {
    // Install check: a blank package name counts as not installed
    if (packageName != null) {
        // The && short-circuit means a blank name never reaches the package manager. A
        // NameNotFoundException from getPackageInfo is the only sign of a missing app.
        val installed = packageName.isNotBlank() && try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (_: PackageManager.NameNotFoundException) { false }

        if (!installed) {
            val appName = method?.displayName ?: "UPI app"
            Toast.makeText(context, "$appName is not installed", Toast.LENGTH_LONG).show()
            return
        }
    }

    // Reached after a passing install check, or with a null packageName, which skips the check.
    scope.launch {
        viewModel.UpiIntentLaunchJob(upiId, name, packageName, launcher, context)
    }
}

/** The deposit screen's UPI launch: (payee UPI id, payee name, UPI app package) opens the app through the screen's result launcher. */
fun launchUpiIntentHandler(
    context: Context,
    method: DepositMethod?,
    scope: CoroutineScope,
    viewModel: FundsViewModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
): (String, String, String?) -> Unit = { upiId, name, packageName ->
    onUpiLaunch(upiId, name, packageName, viewModel, context, { launcher.launch(it) }, method, scope)
}
