package loading;

/**
 * Contributes the key of JackpotViewModel to Hilt's view model key set.
 */
public final class LoadingViewModelKey {
    private LoadingViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel";
    }
}
