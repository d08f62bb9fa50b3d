package notice;

/**
 * Contributes the key of NoticeViewModel to Hilt's view model key set.
 */
public final class NoticeViewModelKey {
    private NoticeViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel";
    }
}
