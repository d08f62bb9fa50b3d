/*
 * Restart callback for item-level composables. The stored kind picks one of seventeen composable
 * functions, and the stored item is cast to the type that function takes. The function is then
 * called again with the composer passed in and the stored changed flags. One class serves bid
 * history cards, filter chips, chart rows, detail headers and sections, jackpot bets, notices,
 * announcements, win records, referral stats and users, action buttons, starline history, support
 * content and a hosted lambda. The kind given at construction must match the item's runtime type,
 * or the cast throws ClassCastException when invoked.
 */
package app.ui.bids;

import app.referral.ClipboardKeys;

import app.starline.bet.ActionButtons;
import app.starline.bet.StarlineHistoryRow;

import app.ui.chart.ChartEntryRow;

import app.ui.details.DetailHeader;
import app.ui.details.DetailItem;
import app.ui.details.DetailModel;
import app.ui.details.DetailSection;

import support.DrawerContentComposables;

import app.ui.host.ComposableHost;

import app.ui.notices.AnnouncementModel;
import app.ui.notices.NoticeComponents;

import app.ui.wins.WinRecordRow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.dorvatec.sattamatka.data.remote.dto.ChartEntry;
import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse;
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse;
import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto;
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem;
import com.dorvatec.sattamatka.domain.model.BetHistoryItem;
import com.dorvatec.sattamatka.domain.model.JackpotBet;
import com.dorvatec.sattamatka.domain.model.Notice;
import com.dorvatec.sattamatka.domain.model.WinRecord;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeCards;
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel;

public final class ComposableDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Changed flags captured when the composable first ran; every invoke reuses them instead of
     * the value of the second argument.
     */
    public final int changedFlags;

    /**
     * Argument for the chosen composable; its runtime type must match the kind, for example
     * BetHistoryItem for kind 0 and a Function1 for kind 12.
     */
    public final Object item;

    /**
     * Selects the target composable; values 0 to 15 each have a case, and every other value falls
     * through to ComposableHost.host.
     */
    public final int kind;

    /**
     * Parameter order (item, flags, kind) differs from the field order; kind comes from the third
     * argument and flags from the second.
     */
    public ComposableDispatcher(Object obj, int flags, int handler) {
        this.kind = handler;
        this.item = obj;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The Integer argument is only cast and its value dropped. Bit 0 is set on the
                // stored flags, which in Compose's changed-flag scheme marks the call as forced,
                // so the callee recomposes rather than skipping.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BidHistoryComponents.betHistoryCard((BetHistoryItem) this.item, (Composer) obj, flags2);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BidHistoryComponents.filterChips((BidFilter) this.item, (Composer) obj, flags3);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChartEntryRow.row((ChartEntry) this.item, (Composer) obj, flags4);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DetailHeader.header((DetailModel) this.item, (Composer) obj, flags5);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DetailSection.section((DetailItem) this.item, (Composer) obj, flags6);
                return kotlin.Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                app.loading.JackpotComposables.jackpotBetRow((JackpotBet) this.item, (Composer) obj, flags7);
                return kotlin.Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NoticeCards.noticeCard((Notice) this.item, (Composer) obj, flags8);
                return kotlin.Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                int flags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NoticeComponents.announcementCard((AnnouncementModel) this.item, (Composer) obj, flags9);
                return kotlin.Unit.INSTANCE;
            case 8:
                ((Integer) obj2).intValue();
                int flags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NoticeComponents.winRecordCard((WinRecord) this.item, (Composer) obj, flags10);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                int flags11 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ClipboardKeys.statsCard((ReferralStatsResponse) this.item, (Composer) obj, flags11);
                return kotlin.Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                int flags12 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ClipboardKeys.referredUserRow((ReferredUserDto) this.item, (Composer) obj, flags12);
                return kotlin.Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                int flags13 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ClipboardKeys.programDetailsCard((ReferralProgramDetailsResponse) this.item, (Composer) obj, flags13);
                return kotlin.Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                int flags14 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // For this case item is a Function1, not a model object.
                ActionButtons.actionButtons((kotlin.jvm.functions.Function1) this.item, (Composer) obj, flags14);
                return kotlin.Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                int flags15 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StarlineHistoryRow.historyRow((StarlineBetHistoryItem) this.item, (Composer) obj, flags15);
                return kotlin.Unit.INSTANCE;
            case 14:
                ((Integer) obj2).getClass();
                // The argument is checked with getClass rather than intValue; either way, a null
                // or non-Integer second argument throws before the composable runs.
                int flags16 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kind 14 passes a whole view model as the item rather than a data object.
                DrawerContentComposables.supportContent((SupportViewModel) this.item, (Composer) obj, flags16);
                return kotlin.Unit.INSTANCE;
            case 15:
                ((Integer) obj2).intValue();
                int flags17 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WinRecordRow.winRecordRow((WinRecord) this.item, (Composer) obj, flags17);
                return kotlin.Unit.INSTANCE;
            // Any kind above 15, or a negative kind, lands here and treats the item as a
            // ComposableLambda.
            default:
                ((Integer) obj2).getClass();
                int flags18 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposableHost.host((ComposableLambda) this.item, (Composer) obj, flags18);
                return kotlin.Unit.INSTANCE;
        }
    }
}
