/*
 * Wraps several screen actions in one no-argument callback. The integer kind picks a branch, and
 * that branch casts receiver, argument and stateHolder to the types it needs. Kinds 0 to 5 each
 * have their own branch, and every other value shares a referral code. Branches that touch Compose
 * state (all but 3 and the else case) write it in a fixed position: kind 5 after its side effects,
 * the others before the view model call.
 */
package app.bid.compose

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import app.jackpot.LoadingState
import app.referral.ReferralState
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import kotlinx.coroutines.launch

// Shared click handler; what receiver, argument and stateHolder hold depends on kind.
class ActionHandler(
    val receiver: Any,
    val argument: Any,
    val stateHolder: Any,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // If the kind does not match the types passed in, the first non-generic cast fails with
        // ClassCastException.
        when (kind) {
            0 -> {
                // Removes every list entry with the same id, then asks the view model to remove
                // the bid by its id as a string.
                val item = receiver as BidItem
                (stateHolder as MutableState<List<BidItem>>).value = (stateHolder as MutableState<List<BidItem>>).value.filter { it.id != item.id }
                (argument as BidViewModel).removeBid(item.id.toString(), "")
            }
            // Hides the flag, submits the funds request, then runs the callback, in that order.
            1 -> {
                (stateHolder as MutableState<Boolean>).value = false
                (receiver as FundsViewModel).submitRequest()
                (argument as () -> Any?).invoke()
            }
            // Clears the flag, resets the form, then returns focus to the field bound to the
            // FocusRequester.
            2 -> {
                (stateHolder as MutableState<Boolean>).value = false
                (receiver as JackpotViewModel).resetBetForm()
                (argument as FocusRequester).requestFocus()
            }
            3 -> {
                // Passes the latest state's current input along with the argument string.
                val currentRequest = (stateHolder as State<LoadingState>).value.currentInput
                (receiver as JackpotViewModel).updateBetInput(currentRequest, argument as String)
            }
            4 -> {
                val notificationViewModel = receiver as NotificationViewModel
                // Enabling runs in a coroutine on the view model's scope, so it may finish after
                // the branches below.
                notificationViewModel.viewModelScope.launch {
                    notificationViewModel.setNotificationsEnabled(true)
                }
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so only
                // there is it requested through the launcher.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (argument as ActivityResultLauncher<String>).launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // Older versions need no prompt, so the callback runs straight away.
                    notificationViewModel.setNotificationsEnabled(true)
                    (stateHolder as () -> Any?).invoke()
                }
            }
            5 -> {
                val context = receiver as Context
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the argument string as plain text, then confirms with a short toast
                // before setting the flag to true.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Transaction ID", argument as String))
                Toast.makeText(context, "Transaction ID copied", Toast.LENGTH_SHORT).show()
                (stateHolder as MutableState<Boolean>).value = true
            }
            else -> {
                // Prefers the state's referral link and uses the stats response's code only when
                // the link is null.
                val code = (stateHolder as State<ReferralState>).value.referralLink ?: (argument as ReferralStatsResponse).referralCode
                val shareIntent =
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, code)
                    }
                (receiver as Context).startActivity(Intent.createChooser(shareIntent, "Share via"))
            }
        }
        return Unit
    }
}
