/*
 * Click callback for the half sangam screen: variants 0 and 1 call submit() on the view model,
 * while any other variant checks the current state and itself launches a HalfSangamSubmitJob.
 */
package app.bid.compose;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamSubmitJob;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HalfSangamClickAction implements Function0 {
    public final int variant;
    public final HalfSangamViewModel viewModel;

    public HalfSangamClickAction(HalfSangamViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override 
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.submit();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.submit();
                return Unit.INSTANCE;
            default: {
                HalfSangamViewModel halfSangamViewModel = this.viewModel;
                // The state is fetched once, so both checks below read the same returned state
                // object.
                HalfSangamState halfSangamState = halfSangamViewModel.currentState();
                // Only launch a submit when there are bids and none is already in flight.
                if(!halfSangamState.getBids().isEmpty() && !halfSangamState.isSubmitting()) {
                    // The job runs in the view model's scope with an empty extra context and
                    // default start, so it is scheduled at once and is cancelled if the view model
                    // is cleared.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(halfSangamViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HalfSangamSubmitJob(halfSangamViewModel, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
