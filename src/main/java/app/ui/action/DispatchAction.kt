/*
 * Packs many small UI event handlers into one zero-argument callable. The integer kind picks a
 * branch, and first and second carry that branch's inputs, cast to the types the branch expects.
 * Most branches read a view model's ui state flow or current state, validate user input, write
 * back errors or flags, and launch suspend work in the view model's scope. Others forward a value
 * to a callback, copy text to a clipboard, or open a link. A caller must pair each kind with
 * arguments of the right types, because a mismatch fails with a ClassCastException only when
 * invoke runs.
 */
package app.ui.action

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.ui.notices.AnnouncementModel
import app.bid.compose.BidItem
import app.funds.withdraw.FundsUiState
import app.navigation.ItemWrapper
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.screens.bid.BidResult
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Holds only the three constructor values, so invoking the same instance twice repeats the same
 * side effects.
 */
class DispatchAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any> {

    /**
     * Each branch ends in a Unit-returning call or an explicit Unit. Any kind not matched below,
     * including values under 3, falls to the string-callback branch at the end.
     */
    override fun invoke(): Any {
        return when (kind) {
                3 -> {
                    val predicate = first as (Any?) -> Unit
                    val panel = second as ItemWrapper
                    // Passes the wrapper's value, not the wrapper itself, to the callback.
                    predicate.invoke(panel.value)
                }
                4 -> {
                    val model = first as BidViewModel
                    val entry = second as BidItem
                    val state = model.uiStateFlow

                    // Appends the new entry and recomputes the total over every entry. Points that
                    // do not parse count as 0, so points "10", "abc" and "5.5" give 15.5.
                    val details = state.value.betDetails + entry
                    val totalAmount = details.sumOf { d -> d.points.toDoubleOrNull() ?: 0.0 }
                    // Both the list and the total come from the value read before update, and the
                    // lambda writes them over the old fields instead of deriving them from old.
                    state.update { old ->
                        old.copy(
                            betDetails = details,
                            totalBetAmount = totalAmount
                        )
                    }
                }

                5 -> {
                    val model = first as DpMotorViewModel
                    // Clears the inputs, the selections and the total, and sets the result back to
                    // Idle before the callback runs, so the callback sees an empty form.
                    model.updateState(
                        model.currentState().copy(
                            digitInput = "",
                            pointsInput = "",
                            selectedSingleDigits = emptyList(),
                            selectedJodiDigits = emptySet(),
                            totalBetAmount = 0.0,
                            result = BidResult.Idle
                        )
                    )
                    (second as () -> Unit).invoke()
                }

                6 -> {
                    val focusRequester = second as FocusRequester
                    val model = first as SpMotorViewModel
                    val state = model.currentState()

                    val pointsText = state.points
                    val points = pointsText.toDoubleOrNull()
                    // Non-numeric, zero or negative points stop here with an error and add
                    // nothing, so "0", "-5" and "" all fail.
                    if (points == null || points <= 0) {
                        model.updateState(
                            model.currentState().copy(
                                errorMessage = "Enter valid points"
                            )
                        )
                    } else {
                        // Character.digit gives -1 for non-digits, which are dropped. The set then
                        // removes repeats while keeping first-seen order, so "3a31" yields [3, 1].
                        val allowed = state.digits.toList()
                            .mapNotNull { c ->
                                val d = Character.digit(c, 10)
                                if (d < 0) null else d
                            }
                            .filter { digit -> digit in 0..9 }
                            .toSet()
                            .toList()
                        if (allowed.isEmpty()) {
                            model.updateState(
                                model.currentState().copy(
                                    errorMessage = "Enter at least 1 digit (0-9)"
                                )
                            )
                        } else {
                            // Clears any earlier error and marks loading before the coroutine
                            // starts. The state passed to addPannas is the snapshot read at the
                            // top of this branch, taken before this update.
                            model.updateState(
                                model.currentState().copy(
                                    errorMessage = null,
                                    isAutoDrawLoading = true
                                )
                            )
                            model.viewModelScope.launch {
                                model.addPannas(
                                    state = state,
                                    digits = allowed,
                                    points = points
                                )
                            }
                        }
                    }
                    // Runs on every path, including both error paths, so focus goes back to the
                    // input. Any exception from requestFocus, such as one from a requester that is
                    // not attached, is discarded.
                    try {
                        focusRequester.requestFocus()
                    } catch (exception: Exception) {
                    }
                }

                7 -> {
                    // Forwards only the method's type string, which may be null.
                    val bankDetailsModel = second as DepositMethod
                    (first as (String?) -> Unit).invoke(
                        bankDetailsModel.type,
                    )
                }

                // Resets the deposit form before the callback runs.
                8 -> {
                    (first as FundsViewModel).resetDepositForm()
                    (second as () -> Unit).invoke()
                }

                9 -> {
                    val method = first as DepositMethod?
                    val model = second as FundsViewModel
                    val state = model.uiStateFlow
                    // Takes the gateway path when the type matches ignoring case, or when the
                    // display name contains the gateway name. A null method fails both tests,
                    // because the nullable equals returns false for null, and so it goes to the
                    // confirm path.
                    if (method?.type.equals("RAZORPAY", ignoreCase = true) || (method != null && method.displayName?.contains("Razorpay", ignoreCase = true) == true)) {
                        // Both paths validate in the same way. An unparseable amount, one below
                        // the minimum, or one above the maximum each sets one error and launches
                        // nothing, and amounts equal to a limit pass. With minDeposit 100.0, "50"
                        // gives "Minimum deposit is ₹100". toInt truncates, so a limit of 99.9 is
                        // shown as 99.
                        val amount = state.value.depositAmount.toDoubleOrNull()
                        if (amount == null) {
                            state.update { it.copy(depositError = "Enter a valid amount") }
                        } else if (amount < state.value.minDeposit) {
                            state.update { it.copy(depositError = "Minimum deposit is ₹${state.value.minDeposit.toInt()}") }
                        } else if (amount > state.value.maxDeposit) {
                            state.update { it.copy(depositError = "Maximum deposit is ₹${state.value.maxDeposit.toInt()}") }
                        } else {
                            model.viewModelScope.launch {
                                model.initiateRazorpayDeposit(amount)
                            }
                        }
                    } else {
                        // Same checks as the gateway path; only the launched call differs.
                        val amount = state.value.depositAmount.toDoubleOrNull()
                        if (amount == null) {
                            state.update { it.copy(depositError = "Enter a valid amount") }
                        } else if (amount < state.value.minDeposit) {
                            state.update { it.copy(depositError = "Minimum deposit is ₹${state.value.minDeposit.toInt()}") }
                        } else if (amount > state.value.maxDeposit) {
                            state.update { it.copy(depositError = "Maximum deposit is ₹${state.value.maxDeposit.toInt()}") }
                        } else {
                            model.viewModelScope.launch {
                                model.confirmDeposit(amount)
                            }
                        }
                    }
                    Unit
                }

                10 -> {
                    val payeeModel = second as DepositMethod
                    // A null UPI id copies empty text.
                    val annotatedString = AnnotatedString(payeeModel.upiId ?: "")
                    (first as ClipboardManager).setText(annotatedString)
                }

                11 -> {
                    val method = second as String
                    (first as FundsViewModel).uiStateFlow.update {
                        it.copy(
                            selectedWithdrawMethod = method
                        )
                    }
                }

                12 -> {
                    (first as FundsViewModel).setTermsAccepted(!(second as State<FundsUiState>).value.isTermsAccepted)
                    Unit
                }

                // Opens the string as a URI with the view action. startActivity throws
                // ActivityNotFoundException when no app can handle it, and this branch does not
                // catch that.
                13 -> {
                    (first as Context).startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(second as String)
                        )
                    )
                }

                // Hides the flag first, then resets the bet form.
                14 -> {
                    (second as MutableState<Boolean>).value = false
                    (first as JackpotViewModel).resetBetForm()
                    Unit
                }

                // Drops focus from the input before placing the bet.
                15 -> {
                    (first as FocusManager).clearFocus()
                    (second as JackpotViewModel).placeBet()
                    Unit
                }

                // Turns notifications off before the callback runs.
                16 -> {
                    (first as NotificationViewModel).setNotificationsEnabled(false)
                    (second as () -> Unit).invoke()
                }

                17 -> {
                    val showAnnouncementPopupUpdate = first as (AnnouncementModel) -> Unit
                    val popup = second as AnnouncementModel
                    showAnnouncementPopupUpdate.invoke(popup)
                }

                18 -> {
                    val referralCode = (second as ReferralStatsResponse).referralCode
                    val context = first as Context
                    // Uses the system clipboard service rather than the Compose clipboard used for
                    // kind 10. It stores the code with the label "Referral Code", then shows a
                    // short toast.
                    val clipboard =
                        context.getSystemService("clipboard") as android.content.ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText(
                            "Referral Code",
                            referralCode
                        )
                    )
                    Toast.makeText(
                        context,
                        "Code copied!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    // Default for every unmatched kind: forwards the string to the callback
                    // unchanged.
                    val predicate = first as (String) -> Unit
                    val panel = second as String
                    predicate.invoke(panel)
                }
            }
    }
}
