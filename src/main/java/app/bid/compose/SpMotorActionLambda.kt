package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel

/** The SP motor screen's submit click (variant 2). */
class SpMotorActionLambda(val viewModel: SpMotorViewModel, val variant: Int) : () -> Unit {
    override fun invoke() = viewModel.submit()
}
