/*
 * Coroutine body that reads the current bid status once and copies it into two Compose states. On
 * success it writes a "Bids placed" message with the balance, and on error it copies the error
 * text. isLoading ends false in both cases, and any other status changes nothing. create and
 * invoke make a fresh instance per launch over the same states.
 */
package app.bid.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.ui.screens.bid.BidStatus;
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BidsPlacedObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State bidState;
    public final MutableState message;
    public final MutableState isLoading;

    public BidsPlacedObserver(State state, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.bidState = state;
        this.message = mutableState;
        this.isLoading = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, bound to the new continuation but holding the same
        // captured states.
        return new BidsPlacedObserver(this.bidState, this.message, this.isLoading, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BidsPlacedObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed on resumption; nothing after this line suspends.
        ResultKt.throwOnFailure(obj);
        BidStatus status = ((BidUiState) this.bidState.getValue()).status;
        boolean z = status instanceof BidSuccess;
        MutableState mutableState = this.isLoading;
        MutableState mutableState2 = this.message;
        if (z) {
            // The cast to int truncates, so a balance of 500.75 shows as ₹500.
            mutableState2.setValue("Bids placed • Balance ₹" + ((int) ((BidSuccess) status).balance));
            mutableState.setValue(Boolean.FALSE);
        } else if (status instanceof BidError) {
            mutableState2.setValue(((BidError) status).message);
            mutableState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
