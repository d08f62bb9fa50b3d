package app.ui.bids;

import app.data.bids.BidHistoryPager;

import androidx.lifecycle.b0_2;

import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel;

/**
 * kind 0 refreshes from page 0; any other kind loads the next page.
 */
public final class BidHistoryAction implements Z3.a_2 {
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
                // The reset must come before the launch so the page 0 load starts from cleared
                // pager state.
                bidHistoryViewModel.pager.reset();
                l4.K_2.k(b0_2.a(bidHistoryViewModel), null, 0, new LoadBidHistoryLambda(bidHistoryViewModel, 0, true, null), 3);
                return H3.m0_2.a;
            case 1:
                BidHistoryViewModel bidHistoryViewModel2 = this.viewModel;
                BidHistoryPager bidHistoryPager = bidHistoryViewModel2.pager;
                if (bidHistoryPager.canLoadMore()) {
                    // The next page is the current page plus one, e.g. page 2 requests page 3.
                    // Nothing launches when canLoadMore is false.
                    int i = bidHistoryPager.pageInfo.page + 1;
                    l4.K_2.k(b0_2.a(bidHistoryViewModel2), null, 0, new LoadBidHistoryLambda(bidHistoryViewModel2, i, false, null), 3);
                }
                return H3.m0_2.a;
            default:
                BidHistoryViewModel bidHistoryViewModel3 = this.viewModel;
                BidHistoryPager bidHistoryPager2 = bidHistoryViewModel3.pager;
                if (bidHistoryPager2.canLoadMore()) {
                    int i2 = bidHistoryPager2.pageInfo.page + 1;
                    l4.K_2.k(b0_2.a(bidHistoryViewModel3), null, 0, new LoadBidHistoryLambda(bidHistoryViewModel3, i2, false, null), 3);
                }
                return H3.m0_2.a;
        }
    }
}
