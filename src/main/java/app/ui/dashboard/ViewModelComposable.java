/*
 * Restart callback that re-invokes one of seven composables with four stored arguments, chosen by
 * a variant number. The stored arguments are cast to the types the chosen composable takes, so the
 * variant and argument order must match what the creator passed. The changed word from the
 * original call is reused with its lowest bit set.
 */
package app.ui.dashboard;

import kotlin.Unit;

import app.funds.withdraw.DepositScreenKt;
import app.funds.withdraw.CardComposables;

import app.loading.JackpotComposables;

import app.starline.bet.AmountField;

import app.referral.ClipboardKeys;

import gametype.GameTypeComposables;

import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel;
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel;

import androidx.navigation.NavHostController;

public final class ViewModelComposable implements Function2 {
    /**
     * Selects the composable: 0 through 5 each pick a specific one, and any other value falls
     * through to amountField.
     */
    public final int variant;
    /**
     * The changed mask from the original call, passed on in place of the mask given to invoke.
     */
    public final int changed;
    /**
     * Untyped slots filled in constructor order whose meaning depends on variant. For example,
     * first is a NavHostController for variant 0 but a String for variant 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ViewModelComposable(Object first, Object second, Object third, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    // Re-invokes the composable selected by variant with the stored arguments and updated changed flags.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // In every branch the incoming changed argument is only unboxed and then discarded. Case 5
        // unboxes with intValue and the others with getClass, with the same effect on a non-null
        // Integer.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Setting bit 0 before updateChangedFlags tells the callee it is being forced to
                // recompose, so it does not skip even if its arguments compare equal.
                DashboardScreenKt.DashboardScreen((NavHostController) this.first, (NavHostController) this.second, (DashboardViewModel) this.third, (WalletViewModel) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                DepositScreenKt.utrInputField((String) this.first, (Function1) this.second, (String) this.third, (Modifier) this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The third slot must hold a ComposableLambda here, not just any Function2, or the
                // cast fails.
                CardComposables.cardSection((String) this.first, (String) this.second, (ComposableLambda) this.third, (Function0) this.fourth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                GameTypeComposables.gameTypeScreen((String) this.first, (Function1) this.second, (Function0) this.third, (GameTypeViewModel) this.fourth, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                JackpotComposables.jackpotContent((Function2) this.first, (Function0) this.second, (Function0) this.third, (JackpotViewModel) this.fourth, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).intValue();
                ClipboardKeys.copyableRow((String) this.first, (String) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Reached for every variant other than 0 through 5, so an unexpected variant
                // renders amountField rather than failing.
                AmountField.amountField((Function2) this.first, (Function0) this.second, (Function0) this.third, (StarlineViewModel) this.fourth, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
