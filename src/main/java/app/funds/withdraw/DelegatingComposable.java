/*
 * Restart block for two composables that take a title, a subtitle and a one-argument callback.
 * Variant 0 calls WithdrawScreenKt.inputField and variant 1 calls ActionButtons.content. Both
 * targets take the flags first, then the callback, the composer, the title and the subtitle, so
 * only the target differs between the branches.
 */
package app.funds.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.starline.bet.ActionButtons;

public final class DelegatingComposable implements Function2 {
    // Selects which composable is restarted; set by the constructor used
    public final int variant;
    public final String $title;
    public final Function1 $onClick;
    public final String $subtitle;
    public final int $$changed;

    /**
     * Variant 0 constructor, with parameter order title, onClick, subtitle.
     */
    public DelegatingComposable(String title, Function1 onClick, String subtitle, int changed) {
        this.variant = 0;
        this.$title = title;
        this.$onClick = onClick;
        this.$subtitle = subtitle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Cast to Integer rather than Number, so a changed argument of another Number type would
        // throw here.
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                changed.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function1 onClick = this.$onClick;
                String subtitle = this.$subtitle;
                // The stored flags with bit 0 set are adjusted by updateChangedFlags and passed
                // first.
                WithdrawScreenKt.inputField(updateChangedFlags, onClick, composer, this.$title, subtitle);
                return Unit.INSTANCE;
            default:
                changed.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String title = this.$title;
                String subtitle2 = this.$subtitle;
                ActionButtons.content(updateChangedFlags2, this.$onClick, composer, title, subtitle2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 constructor; the swapped order of subtitle and onClick is what makes Java choose
     * this overload over the variant 0 one.
     */
    public DelegatingComposable(String title, String subtitle, Function1 onClick, int changed) {
        this.variant = 1;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$$changed = changed;
    }
}
