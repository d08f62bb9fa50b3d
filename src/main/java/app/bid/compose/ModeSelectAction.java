/*
 * Zero-argument click callback that hands one fixed value to a captured one-argument callback,
 * chosen by variant.
 */
package app.bid.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModeSelectAction implements Function0 {
    // Selects which value is passed to the callback.
    public final int variant;
    /**
     * Whatever this callback returns is discarded; invoke always returns Unit.
     */
    public final Function1 onSelect;

    public ModeSelectAction(Function1 onSelect, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override 
    public final Object invoke() {
        // Variants 0, 2 and 4 send "OPEN" and 1, 3 and 5 send "CLOSE"; 6 and 7 send BetMode.TYPE_A
        // and TYPE_B; 8 sends "Bank"; every other value, including negatives and 9 or more, sends
        // "UPI".
        switch (this.variant) {
            case 0:
                this.onSelect.invoke("OPEN");
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke("CLOSE");
                return Unit.INSTANCE;
            case 2:
                this.onSelect.invoke("OPEN");
                return Unit.INSTANCE;
            case 3:
                this.onSelect.invoke("CLOSE");
                return Unit.INSTANCE;
            case 4:
                this.onSelect.invoke("OPEN");
                return Unit.INSTANCE;
            case 5:
                this.onSelect.invoke("CLOSE");
                return Unit.INSTANCE;
            case 6:
                this.onSelect.invoke(BetMode.TYPE_A);
                return Unit.INSTANCE;
            case 7:
                this.onSelect.invoke(BetMode.TYPE_B);
                return Unit.INSTANCE;
            case 8:
                this.onSelect.invoke("Bank");
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke("UPI");
                return Unit.INSTANCE;
        }
    }
}
