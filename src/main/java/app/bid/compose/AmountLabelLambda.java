/*
 * Restarts one of three success-dialog composables with a captured amount, message and callback,
 * chosen by variant: 0 for BidComposables, 1 for BetComposables, anything else for the deposit
 * screen's dialog. Each branch passes the same five values in the order amount, flags, callback,
 * composer, message.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.funds.withdraw.DepositScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AmountLabelLambda implements Function2 {
    // Selects which dialog this restart lambda recomposes.
    public final int variant;
    public final double amount;
    public final String message;
    public final Function0 callback;
    public final int changed;

    /**
     * The four-argument form fixes variant at 2, which falls into the default branch and restarts
     * DepositScreenKt.successDialog.
     */
    public AmountLabelLambda(double amount, String message, Function0 callback, int changed) {
        this.variant = 2;
        this.amount = amount;
        this.message = message;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Takes message before amount, unlike the other constructor; the variant argument decides the
     * branch, and any value other than 0 or 1 behaves like 2.
     */
    public AmountLabelLambda(String message, double amount, Function0 callback, int changed, int variant) {
        this.variant = variant;
        this.message = message;
        this.amount = amount;
        this.callback = callback;
        this.changed = changed;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                // The low bit ORed into changed forces the dialog to recompose on restart even if
                // its inputs are unchanged.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BidComposables.successDialog(this.amount, flags, this.callback, composer, this.message);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.dorvatec.sattamatka.ui.screens.bid.BetComposables.successDialog(this.amount, flags, this.callback, composer, this.message);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DepositScreenKt.successDialog(this.amount, flags, this.callback, composer, this.message);
                return Unit.INSTANCE;
            }
        }
    }
}
