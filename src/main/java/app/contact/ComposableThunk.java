/*
 * Re-runs either ContactRow or ChartEntries when Compose restarts their scope, using the two
 * untyped arguments, the two boolean flags and the changed mask they were first called with.
 * invoke takes the Composer and an Integer from Compose, rebuilds the flags and forwards
 * everything in the stored order.
 */
package app.contact;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chart.ChartEntryRow;

import java.util.List;

/**
 * Restart lambda for two rows. Variant 0 needs a String and a Function0 in first and second; any
 * other variant needs a List and a LazyListState, or the casts throw.
 */
public final class ComposableThunk implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;

    public ComposableThunk(Object first, Object second, boolean firstFlag, boolean secondFlag, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects ContactRow; every other value, 1 or 5 alike, goes to ChartEntries, with
        // first cast to List and second to LazyListState.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches set the lowest bit on the stored mask before updateChangedFlags,
                // so the two targets receive flags built the same way.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContactComposables.ContactRow((String) this.first, (kotlin.jvm.functions.Function0) this.second, this.firstFlag, this.secondFlag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChartEntryRow.ChartEntries((List) this.first, (LazyListState) this.second, this.firstFlag, this.secondFlag, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
