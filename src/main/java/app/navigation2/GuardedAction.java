package app.navigation2;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

import androidx.navigation.NavController;

/**
 * Callback whose behaviour depends on kind, gated by the enabled flag captured at construction.
 * The target must match the kind: a NavController for 0, a FocusRequester for 1, and a
 * Function0 otherwise.
 */
public final class GuardedAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public GuardedAction(int kind, boolean enabled, Object target) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // enabled pops the back stack. When disabled it opens "notification" instead, so both
            // branches navigate somewhere.
            case 0:
                {
                    boolean enabled = this.enabled;
                    NavController navController = (NavController) this.target;
                    if (enabled) {
                        navController.popBackStack();
                    } else {
                        navController.navigate("notification", null, null);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // This cast runs even when disabled, so a wrong target type throws regardless
                    // of the flag.
                    FocusRequester focusRequester = (FocusRequester) this.target;
                    if (this.enabled) {
                        // Focus can throw when the requester is not attached yet. That failure is
                        // swallowed so the click does nothing.
                        try {
                            focusRequester.requestFocus();
                        } catch (Exception ignored) {
                            // A failed focus request is ignored.
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The target is cast and invoked only when enabled. When disabled, a wrong target
                // type goes unnoticed.
                if (this.enabled) {
                    ((kotlin.jvm.functions.Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
