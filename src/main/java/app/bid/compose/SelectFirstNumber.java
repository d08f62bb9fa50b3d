/*
 * Coroutine body launched to preset the chosen number. It reads the captured list once and writes
 * into the shared MutableState, which any composable reading that state then sees. It does not
 * suspend, and create and invoke give each launch a fresh instance over the same list and state.
 */
package app.bid.compose;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine that writes firstOrNull of the number list into the selected-number state.
 */
public final class SelectFirstNumber extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List numbers;
    public final MutableState numSelected;

    public SelectFirstNumber(List list, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.numbers = list;
        this.numSelected = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Keeps the list and state, swapping in the new continuation.
        return new SelectFirstNumber(this.numbers, this.numSelected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectFirstNumber) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An empty list writes null and clears the selection; elements must be Integers, or the
        // cast throws ClassCastException.
        this.numSelected.setValue((Integer) kotlin.collections.CollectionsKt.firstOrNull(this.numbers));
        return Unit.INSTANCE;
    }
}
