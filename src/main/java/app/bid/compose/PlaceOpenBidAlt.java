/*
 * Coroutine body that sends a single bid: BidViewModel.placeBid receives the captured number,
 * amount and market together with the fixed string "OPEN". There is no suspension point, and each
 * launch runs on its own instance made by create.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaceOpenBidAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BidViewModel viewModel;
    public final long amount;
    public final String number;
    public final String market;

    public PlaceOpenBidAlt(BidViewModel bidViewModel, long j, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.number = str;
        this.market = str2;
        this.viewModel = bidViewModel;
        this.amount = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model, amount, number and market into the instance for this
        // continuation.
        return new PlaceOpenBidAlt(this.viewModel, this.amount, this.number, this.market, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaceOpenBidAlt) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumes with a failure, it is rethrown here and placeBid is not
        // reached.
        ResultKt.throwOnFailure(obj);
        // One placeBid call per run; every launch sends another bid.
        this.viewModel.placeBid(this.number, this.amount, "OPEN", this.market);
        return Unit.INSTANCE;
    }
}
