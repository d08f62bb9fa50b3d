/*
 * Scaffold snackbar slot content reused by four screens. Each branch shows a SnackbarHost bound to
 * the captured SnackbarHostState, so snackbars shown on that state appear wherever this object is
 * placed. The branches are the same apart from the trace key and label, which name the bank
 * details, deposit, withdraw and starline bet screens. Each branch first checks whether Compose
 * lets it skip, and draws only when it may not.
 */
package app.funds.withdraw;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostContent implements Function2 {
    // Selects which screen's scaffold this snackbar host is traced for
    public final int screenIndex;
    /**
     * The state the host renders; snackbars appear here only if they are shown on this same state
     * object.
     */
    public final SnackbarHostState snackbarHostState;

    public SnackbarHostContent(SnackbarHostState snackbarHostState, int screenIndex) {
        this.screenIndex = screenIndex;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Index 0 is bank details, 1 deposit and 2 withdraw. Any other value, such as 3 or -1,
        // falls to the default branch for the starline bet screen.
        switch (this.screenIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Skips when the low two bits of the flags equal 2 and the composer is skipping.
                // For flags 6 the low bits are 2, so a skipping composer jumps to the group end.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace events are emitted only while tracing is in progress; the key and
                        // label are the only per-screen difference.
                        ComposerKt.traceEventStart(-145682308, intValue, -1, "com.dorvatec.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous> (BankDetailsScreen.kt:68)");
                    }
                    // Only the state is supplied; the modifier and snackbar content slots are
                    // passed as null.
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously composed host in place rather than drawing it
                    // again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-358044276, intValue2, -1, "com.dorvatec.sattamatka.ui.screens.funds.DepositScreen.<anonymous> (DepositScreen.kt:338)");
                    }
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer2, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1339545633, intValue3, -1, "com.dorvatec.sattamatka.ui.screens.funds.WithdrawScreen.<anonymous> (WithdrawScreen.kt:122)");
                    }
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer3, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The starline bet branch repeats the same host call under its own trace key.
            default:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-323566557, intValue4, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous> (StarlineBetScreen.kt:201)");
                    }
                    SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, composer4, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
