package account;

/**
 * Contributes the key of GameRateViewModel to Hilt's view model key set.
 */
public final class AccountViewModelKey {
    private AccountViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel";
    }
}
