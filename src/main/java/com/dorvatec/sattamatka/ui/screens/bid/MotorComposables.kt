package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.Composable
import app.bid.compose.MotorBetState
import app.bid.compose.ResultDialog

object MotorComposables {
    /** The dialog with the answer to the last SP motor batch; OK or dismissing closes it. */
    @Composable
    @JvmStatic
    fun Show(state: MotorBetState, onDismiss: () -> Unit) = ResultDialog("SP Motor", state.message, onDismiss)
}
