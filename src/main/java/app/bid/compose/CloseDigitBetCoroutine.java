/*
 * Places a close-session jodi-digit bet by calling BidViewModel.placeBet once with the captured id
 * and name; create builds a fresh copy for each launch and invoke runs it straight through
 * invokeSuspend, which completes without suspending.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseDigitBetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BidViewModel viewModel;
    public final long id;
    public final String name;

    public CloseDigitBetCoroutine(BidViewModel viewModel, long id, String name, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.id = id;
        this.name = name;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        CloseDigitBetCoroutine coroutine;
        BidViewModel bidViewModel = this.viewModel;
        long j = this.id;
        String str = this.name;
        coroutine = new CloseDigitBetCoroutine(bidViewModel, j, str, continuation);
        return coroutine;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((CloseDigitBetCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed on resume, so placeBet runs only when the coroutine
        // resumes normally.
        kotlin.ResultKt.throwOnFailure(obj);
        BidViewModel bidViewModel = this.viewModel;
        long j = this.id;
        // placeBet takes the name before the id, the reverse of this class's constructor; the
        // session is always "CLOSE" and the bet type always "JODI_DIGIT" here.
        bidViewModel.placeBet(this.name, j, "CLOSE", "JODI_DIGIT");
        return Unit.INSTANCE;
    }
}
