/*
 * Restarts a labelled, selectable control with captured label, selected and enabled flags, click
 * callback and Modifier: variant 0 restarts BidComposables.labelledButton and every other value
 * restarts MotorBetComposables.modifiedLabel. Both branches pass the six values and recomputed
 * flags in the same order.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedLabelLambda implements Function2 {
    // Selects which labelled composable this restart lambda recomposes.
    public final int variant;
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * The Modifier is forwarded unchanged to whichever control is restarted.
     */
    public final Modifier modifier;
    public final int changed;

    /**
     * Variant comes last here; only 0 is special-cased, so 1 or any other number selects the
     * motor-bet control.
     */
    public ModifiedLabelLambda(String label, boolean selected, boolean enabled, Function0 onClick, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                // ORing 1 into changed sets the force bit, so the restarted control recomposes
                // with its captured arguments instead of being skipped.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BidComposables.labelledButton(this.label, this.selected, this.enabled, this.onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.dorvatec.sattamatka.ui.screens.bid.MotorBetComposables.modifiedLabel(this.label, this.selected, this.enabled, this.onClick, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
