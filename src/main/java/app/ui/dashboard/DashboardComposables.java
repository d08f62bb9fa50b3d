/*
 * Holds one composable lambda wrapping DashboardContentLambda, created once at class load so each
 * reference reuses the same instance and key.
 */
package app.ui.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DashboardComposables {
    public static final DashboardComposables instance = new DashboardComposables();
    public static final ComposableLambda dashboardLambda = ComposableLambdaKt.composableLambdaInstance(
        -161594325,
        false,
        DashboardContentLambda.instance
    );
}
