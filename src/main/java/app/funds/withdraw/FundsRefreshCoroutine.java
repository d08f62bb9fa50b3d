/*
 * Coroutine body that calls refresh on a captured FundsViewModel once when it is launched in a
 * scope. create builds a fresh instance per run with the same view model, and invoke runs that
 * instance. invokeSuspend does the work without suspending.
 */
package app.funds.withdraw;

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FundsRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FundsViewModel $viewModel;

    public FundsRefreshCoroutine(FundsViewModel fundsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = fundsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the continuation differs from this instance.
        return new FundsRefreshCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FundsRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it was resumed with carries a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        // Runs in line and returns Unit, so the coroutine completes on its first step.
        this.$viewModel.refresh();
        return Unit.INSTANCE;
    }
}
