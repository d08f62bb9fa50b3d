/*
 * Zero-argument callback that drives bid history paging on a view model. Kind 0 resets the view
 * model's pager and launches a load of page 0 in the view model's coroutine scope. Any other kind
 * first asks the pager whether more can be loaded, and if so launches a load of the page after the
 * current one. Each launch uses the default context and start mode, so invoke returns Unit at once
 * without waiting for the load to finish.
 */
package app.ui.bids;

import app.data.bids.BidHistoryPager;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel;

public final class BidHistoryAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final BidHistoryViewModel viewModel;

    public BidHistoryAction(BidHistoryViewModel bidHistoryViewModel, int i) {
        this.kind = i;
        this.viewModel = bidHistoryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BidHistoryViewModel bidHistoryViewModel = this.viewModel;
                // reset runs synchronously before the coroutine is launched, so any pager state
                // the page 0 load reads has already been reset.
                bidHistoryViewModel.pager.reset();
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(bidHistoryViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadBidHistoryLambda(bidHistoryViewModel, 0, true, null));
                return kotlin.Unit.INSTANCE;
            case 1:
                BidHistoryViewModel bidHistoryViewModel2 = this.viewModel;
                BidHistoryPager bidHistoryPager = bidHistoryViewModel2.pager;
                if (bidHistoryPager.canLoadMore()) {
                    // Example: if getPage() returns 2, page 3 is requested; when canLoadMore() is
                    // false nothing is launched and Unit is still returned.
                    int nextPage = bidHistoryPager.getPageInfo().getPage() + 1;
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(bidHistoryViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadBidHistoryLambda(bidHistoryViewModel2, nextPage, false, null));
                }
                return kotlin.Unit.INSTANCE;
            default:
                BidHistoryViewModel bidHistoryViewModel3 = this.viewModel;
                BidHistoryPager bidHistoryPager2 = bidHistoryViewModel3.pager;
                if (bidHistoryPager2.canLoadMore()) {
                    int nextPage = bidHistoryPager2.getPageInfo().getPage() + 1;
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(bidHistoryViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadBidHistoryLambda(bidHistoryViewModel3, nextPage, false, null));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
