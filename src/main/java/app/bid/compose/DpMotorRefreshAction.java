/*
 * Click callback that asks a DpMotorViewModel to refresh; every variant value, the 0 case and the
 * default alike, makes the same single refresh call and returns Unit.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DpMotorRefreshAction implements Function0 {
    public final int variant;
    public final DpMotorViewModel viewModel;

    public DpMotorRefreshAction(DpMotorViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override 
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                this.viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
