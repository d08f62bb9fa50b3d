/*
 * Restart block for DepositScreenKt.submitButton. It keeps the UI state, deposit method, enabled
 * flag, a three-argument select callback, two no-argument callbacks and the modifier from one
 * call. It replays that call with the composer passed to invoke. Nothing is recomputed from the
 * state; the same captured object is passed again.
 */
package app.funds.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.dorvatec.sattamatka.domain.model.DepositMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DepositMethodComposable implements Function2 {
    public final FundsUiState $state;
    public final DepositMethod $method;
    public final boolean $enabled;
    public final Function3 $onSelect;
    public final Function0 $onFirst;
    public final Function0 $onSecond;
    public final Modifier $modifier;
    public final int $$changed;

    public DepositMethodComposable(FundsUiState state, DepositMethod method, boolean enabled, Function3 onSelect, Function0 onFirst, Function0 onSecond, Modifier modifier, int changed) {
        this.$state = state;
        this.$method = method;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$onFirst = onFirst;
        this.$onSecond = onSecond;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags get bit 0 set and go through updateChangedFlags; the changed argument
        // of invoke plays no part.
        DepositScreenKt.submitButton(this.$state, this.$method, this.$enabled, this.$onSelect, this.$onFirst, this.$onSecond, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
