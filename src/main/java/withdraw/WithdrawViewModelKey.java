package withdraw;

/**
 * Contributes the key of FundsViewModel to Hilt's view model key set.
 */
public final class WithdrawViewModelKey {
    private WithdrawViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel";
    }
}
