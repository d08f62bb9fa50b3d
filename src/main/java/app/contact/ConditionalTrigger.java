/*
 * A coroutine body that, each time it runs, reads the current AuthState from the given State and
 * calls onVerified only when isVerified is set. invoke builds a fresh copy through create with the
 * new continuation and runs it to completion at once, because the body never suspends.
 */
package app.contact;

import kotlin.Unit;

import androidx.compose.runtime.State;

public final class ConditionalTrigger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onVerified;
    public final State authState;

    public ConditionalTrigger(kotlin.jvm.functions.Function0 onVerified, State authState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onVerified = onVerified;
        this.authState = authState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConditionalTrigger(this.onVerified, this.authState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalTrigger) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        if (((AuthState) this.authState.getValue()).isVerified) {
            this.onVerified.invoke();
        }
        return Unit.INSTANCE;
    }
}
