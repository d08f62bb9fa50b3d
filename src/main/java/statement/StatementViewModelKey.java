package statement;

/**
 * Contributes the key of PassbookViewModel to Hilt's view model key set.
 */
public final class StatementViewModelKey {
    private StatementViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel";
    }
}
