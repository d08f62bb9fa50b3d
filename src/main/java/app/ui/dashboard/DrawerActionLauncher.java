/*
 * Zero-argument callback that starts a coroutine on a DrawerState in the captured scope. It
 * chooses OpenDrawerAction for variant 0 and TextFieldChangeHandler for any other variant.
 */
package app.ui.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.DrawerState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;

public final class DrawerActionLauncher implements Function0 {
    /**
     * Fixed at construction: 0 selects OpenDrawerAction, and any other value selects the second
     * coroutine.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final DrawerState drawerState;

    public DrawerActionLauncher(CoroutineScope coroutineScope, DrawerState drawerState, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.drawerState = drawerState;
    }

    // Launches the drawer coroutine selected by variant in the stored scope.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // launch runs with the default context and start mode and returns at once, so each
                // call starts a new coroutine and invoke does not wait for it.
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenDrawerAction(this.drawerState, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TextFieldChangeHandler(this.drawerState, null));
                return Unit.INSTANCE;
        }
    }
}
