/*
 * Composable block that builds the top app bar for the DP motor screen. On each run that is not
 * skipped, it wraps the title in a TopBarTitle lambda and the back callback in a ComposableActions
 * lambda. It then passes both, with colors based on AppColors.primary and white, to the shared
 * TopAppBar helper.
 */
package app.bid.compose;

import app.navigation.ComposeHelpers;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import app.contact.ComposableActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.dorvatec.sattamatka.ui.theme.AppColors;

/**
 * Top bar with title and back action.
 */
public final class DpMotorTopBar implements Function2 {
    public final String title;
    public final Function0 onBack;

    public DpMotorTopBar(String str, Function0 onBack) {
        this.title = str;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Skipped whole when the flags pass this test and the composer can skip.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(497244048, i, -1, "com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous> (DpMotorBetScreen.kt:87)");
            }
            // rememberComposableLambda keeps one lambda object per key in this composition and
            // updates the block it wraps, so the bar keeps a stable slot even when the title
            // changes.
            ComposableLambda titleLambda = ComposableLambdaKt.rememberComposableLambda(49645900, true, new TopBarTitle(this.title), composer, 54);
            ComposableLambda navigationLambda = ComposableLambdaKt.rememberComposableLambda(-1945656822, true, new ComposableActions(5, this.onBack), composer, 54);
            TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
            // The bar background comes from AppColors.primary; white fills two of the content
            // color arguments below.
            long containerColor = AppColors.primary;
            Color.Companion companion = Color.Companion;
            long white = ComposeHelpers.getWhite_0d7_KjU();
            ComposeHelpers.TopAppBar_GHTll3U((Function2) titleLambda, null, (Function2) navigationLambda, null, 0.0f, null, ComposeHelpers.topAppBarColors_zjMxDiM(containerColor, 0L, ComposeHelpers.getWhite_0d7_KjU(), white, 0L, composer, (TopAppBarDefaults.$stable << 15) | 3462, 18), null, composer, 390, 186);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
