/*
 * Reacts to a bid submission outcome by reading the current BidUiState from a State and writing
 * into two MutableStates: the message text held by showErrorDialog and the submissionAttempted
 * flag. create copies the three captured states into a fresh instance for each launch, and invoke
 * runs that copy's invokeSuspend directly, which finishes without suspending.
 */
package app.bid.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.ui.screens.bid.BidSubmitResult;
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BetStatusUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $uiState$delegate;
    public final MutableState $showErrorDialog$delegate;
    public final MutableState $submissionAttempted$delegate;

    public BetStatusUpdateCoroutine(State state0, MutableState mutableState0, MutableState mutableState1, Continuation continuation0) {
        super(2, continuation0);
        this.$showErrorDialog$delegate = mutableState0;
        this.$submissionAttempted$delegate = mutableState1;
        this.$uiState$delegate = state0;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState0 = this.$showErrorDialog$delegate;
        MutableState mutableState1 = this.$submissionAttempted$delegate;
        return new BetStatusUpdateCoroutine(this.$uiState$delegate, mutableState0, mutableState1, continuation);
    }

    @Override 
    public final Object invoke(Object object0, Object object1) {
        return ((BetStatusUpdateCoroutine)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // touched.
        kotlin.ResultKt.throwOnFailure(object0);
        BidSubmitResult submitResult = ((BidUiState)this.$uiState$delegate.getValue()).submitResult;
        // Success and failure both overwrite the message state; any other submitResult, including
        // null, leaves both states as they were.
        if(submitResult instanceof BidSubmitSuccess) {
            // The balance is cast to int and appended, so an entity of 1250 yields "Bets placed •
            // Balance ₹1250".
            this.$showErrorDialog$delegate.setValue("Bets placed • Balance ₹" + ((int)((BidSubmitSuccess)submitResult).entity));
            this.$submissionAttempted$delegate.setValue(false);
        }
        else if(submitResult instanceof BidSubmitFailure) {
            this.$showErrorDialog$delegate.setValue(((BidSubmitFailure)submitResult).message);
            // Success clears submissionAttempted and failure sets it, so the flag is true only
            // when the latest handled result was a failure.
            this.$submissionAttempted$delegate.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
