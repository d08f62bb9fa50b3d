/*
 * Coroutine body that runs a stored zero-argument callback once and completes with Unit. invoke
 * builds a fresh copy bound to the given continuation through create, then runs invokeSuspend on
 * that copy. The scope argument is cast but not kept.
 */
package app.ui.bids;

public final class InvokeSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;

    public InvokeSuspendLambda(kotlin.jvm.functions.Function0 action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InvokeSuspendLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeSuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so in that case the callback is not run.
        kotlin.ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
