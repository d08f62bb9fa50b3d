/*
 * Coroutine body whose return value is the list of candidate numbers. It reads the captured form
 * state but never writes it, and it runs to completion without suspending. create and invoke give
 * each launch a fresh instance over the same digits, view model and form state.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetState;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import data.SpMotorNumbers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Collects the numbers of every selected digit (0-9), drops those already in the bet state and
 * sorts the rest numerically.
 */
public final class FilterSpNumbers extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpMotorViewModel viewModel;
    public final List numbers;
    public final SpMotorBetState formState;

    public FilterSpNumbers(SpMotorViewModel spMotorViewModel, List list, SpMotorBetState spMotorBetState, Continuation continuation) {
        super(2, continuation);
        this.numbers = list;
        this.formState = spMotorBetState;
        this.viewModel = spMotorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterSpNumbers(this.viewModel, this.numbers, this.formState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterSpNumbers) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpMotorBetState spMotorBetState = this.formState;
        List<Number> list = this.numbers;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int intValue = ((Number) next).intValue();
            // Out-of-range digits are dropped silently; for example, [3, 12, -1] keeps only 3.
            if (intValue >= 0 && intValue < 10) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Number number : (ArrayList<Number>) arrayList) {
            SpMotorNumbers.INSTANCE.getClass();
            List list2 = (List) ((Map) SpMotorNumbers.byDigit).get(Integer.valueOf(number.intValue()));
            // A digit with no entry falls back to emptyList(), so the loop never handles null.
            if (list2 == null) {
                list2 = kotlin.collections.CollectionsKt.emptyList();
            }
            CollectionsKt.addAll(arrayList2, list2);
        }
        // LinkedHashSet removes numbers shared between digits while keeping first-seen order,
        // though the final sort sets the order anyway.
        Iterable iterableD0 = CollectionsKt.toList(new LinkedHashSet(arrayList2));
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : iterableD0) {
            // Entries are cast to String, so the map must hold strings; a number already selected
            // in the form is left out.
            if (!spMotorBetState.selectedNumbers.contains((String) obj2)) {
                arrayList3.add(obj2);
            }
        }
        // Sorting by parsed value puts "90" before "128", which plain string order would not. An
        // empty digit list yields an empty result.
        return CollectionsKt.sortedWith(arrayList3, new NumericStringComparator());
    }
}
