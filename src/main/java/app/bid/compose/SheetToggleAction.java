/*
 * Click action that reports "OPEN" for mode 0 and "CLOSE" for any other mode to the onToggle
 * callback.
 */
package app.bid.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetToggleAction implements Function0 {
    public final int mode;
    public final boolean enabled;
    public final Function1 onToggle;

    public SheetToggleAction(int i, boolean z, Function1 onToggle) {
        this.mode = i;
        this.enabled = z;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // When enabled is false the click does nothing and still returns Unit.
                if (this.enabled) {
                    this.onToggle.invoke("OPEN");
                }
                return Unit.INSTANCE;
            // Every mode other than 0 lands here.
            default:
                if (this.enabled) {
                    this.onToggle.invoke("CLOSE");
                }
                return Unit.INSTANCE;
        }
    }
}
