package history;

/**
 * Contributes the key of WinHistoryViewModel to Hilt's view model key set.
 */
public final class HistoryViewModelKey {
    private HistoryViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel";
    }
}
