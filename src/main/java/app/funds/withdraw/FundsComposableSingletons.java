/*
 * Holds one shared composable lambda that is built once when the class loads.
 */
package app.funds.withdraw;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FundsComposableSingletons {
    public static final FundsComposableSingletons instance = new FundsComposableSingletons();
    /**
     * Key -255009131 matches the trace key RupeeTextLambda uses, and false marks the lambda as not
     * tracked.
     */
    public static final ComposableLambda rupeeLambda = ComposableLambdaKt.composableLambdaInstance(-255009131, false, RupeeTextLambda.instance);
}
