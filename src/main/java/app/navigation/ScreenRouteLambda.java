/*
 * Acts as a restart lambda for twenty-six screen and row composables that each take two arguments
 * plus a Composer and a changed mask. The constructor stores the two arguments as Objects, and
 * invoke casts them to the types the selected composable expects. Most branches pair a state or
 * view model with a callback, in one order or the other. Each branch forwards
 * updateChangedFlags(changedBits | 1) and ignores the incoming flags.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bid.compose.BidInputComposables;
import app.bid.compose.BidInputSlots;
import app.bid.compose.BidInputState;
import app.bid.compose.BidRejectedComposables;
import app.bid.compose.BidRejectedState;
import app.bid.compose.DpBetData;
import app.bid.compose.DpMotorBetScreenKt;
import app.bid.compose.MotorBetState;
import app.contact.ContactScreen;
import app.funds.withdraw.WithdrawLimits;
import app.funds.withdraw.WithdrawScreenKt;
import app.loading.JackpotComposables;
import app.navigation2.NavGraphHost;
import app.navigation.builder.NavGraphBuilderLambda;
import app.referral.ClipboardKeys;
import app.result.ResultKt;
import app.starline.bet.StarlineHistoryRow;
import app.ui.bids.BidFilter;
import app.ui.bids.BidHistoryComposables;
import app.ui.chart.ChartEntryRow;
import app.ui.dashboard.DashboardScaffold;
import app.ui.detail.DetailHeader;
import app.ui.detail.DetailSection;
import app.ui.lang.LanguageComposables;
import app.ui.notices.AnnouncementModel;
import app.ui.notice.NoticeComponents;
import app.ui.wins.WinRecordRow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvatec.sattamatka.domain.model.JackpotMarket;
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.MotorComposables;
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel;
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel;
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel;
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeComposables;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel;
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel;
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ScreenRouteLambda implements Function2 {
   /**
    * Selects one of cases 0 to 24, and any other value falls through to the win-record row.
    */
   public final int caseId;
   /**
    * Often, but not always, a callback. Its type depends entirely on caseId, and a mismatch throws
    * ClassCastException in invoke.
    */
   public final Object firstArg;
   public final Object secondArg;
   /**
    * The changed mask from the original call, reused for every restart.
    */
   public final int changedBits;

   /**
    * changedBits comes first in this constructor, unlike in the sibling lambdas, so callers must
    * keep this parameter order.
    */
   public ScreenRouteLambda(int changedBits, int caseId, Object firstArg, Object secondArg) {
      this.caseId = caseId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      int caseId = this.caseId;
      // This local named firstArg is the Composer and shadows the field, so every branch reads the
      // captured argument as this.firstArg.
      Composer firstArg = (Composer)composer;
      // The incoming value is read here, but every branch overwrites changed or never uses it, so
      // only changedBits shapes the forwarded mask.
      int changed = ((Number)flags).intValue();
      // Restarts the captured composable for recomposition; caseId selects which one.
      switch (caseId) {
         case 0:
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // secondArg must be a ComposableLambda, which Render receives as its content along
            // with the captured Modifier.
            ButtonLabelLambda.Render((Modifier)this.firstArg, (ComposableLambda)this.secondArg, firstArg, updated);
            break;
         case 1:
            // Two equivalent styles appear below: some branches copy the raw bits and convert them
            // inline, others convert first. Both forward updateChangedFlags(changedBits | 1).
            changed = this.changedBits;
            // Passes the captured controller and graph builder back to NavGraphHost.Host.
            NavGraphHost.Host((NavHostController)this.firstArg, (NavGraphBuilderLambda)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 2:
            changed = this.changedBits;
            // firstArg must be an AuthViewModel and secondArg a Function0.
            ContactScreen.Show((AuthViewModel)this.firstArg, (Function0)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 3:
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            DpMotorBetScreenKt.DpBetItem((DpBetData)this.firstArg, (Function0)this.secondArg, firstArg, changed);
            break;
         case 4:
            changed = this.changedBits;
            // Both captured arguments go back to the rejected-bid composable in their original
            // order.
            BidRejectedComposables.Show((BidRejectedState)this.firstArg, (Function0)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 5:
            changed = this.changedBits;
            BidInputComposables.Show((BidInputState)this.firstArg, (Function0)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 6:
            changed = this.changedBits;
            // Unlike cases 4 and 5, this callback is a Function1, so the field receives an
            // argument-taking handler.
            BidInputComposables.Field((BidInputSlots)this.firstArg, (Function1)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 7:
            changed = this.changedBits;
            MotorComposables.Show((MotorBetState)this.firstArg, (Function0)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 8:
            changed = this.changedBits;
            // firstArg must be a BidFilter and secondArg a Function1, or the casts throw.
            BidHistoryComposables.Content((BidFilter)this.firstArg, (Function1)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 9:
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // From here the callback often comes first and the view model second; cases 9, 10, 12
            // to 14, 16, 18, 23, 24 and the default follow that order.
            BidHistoryComposables.Screen((Function0)this.firstArg, (BidHistoryViewModel)this.secondArg, firstArg, changed);
            break;
         case 10:
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ChartEntryRow.Show((Function0)this.firstArg, (ChartViewModel)this.secondArg, firstArg, changed);
            break;
         case 11:
            changed = this.changedBits;
            // The withdraw banner gets its limits first and a Function0 second.
            WithdrawScreenKt.WithdrawTimingBanner((WithdrawLimits)this.firstArg, (Function0)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 12:
            changed = this.changedBits;
            // Both arguments are Function0 here, so swapping them at construction would compile
            // but change which action each slot gets.
            DashboardScaffold.Show((Function0)this.firstArg, (Function0)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 13:
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            DetailHeader.Show((Function0)this.firstArg, (GameRateViewModel)this.secondArg, firstArg, changed);
            break;
         case 14:
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            DetailSection.Show((Function0)this.firstArg, (TimeTableViewModel)this.secondArg, firstArg, changed);
            break;
         case 15:
            changed = this.changedBits;
            // firstArg must be a JackpotMarket and secondArg a Function0.
            JackpotComposables.Show((JackpotMarket)this.firstArg, (Function0)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 16:
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ResultKt.Show((Function0)this.firstArg, (JackpotViewModel)this.secondArg, firstArg, changed);
            break;
         case 17:
            changed = this.changedBits;
            LanguageComposables.Show((LanguageViewModel)this.firstArg, (Function0)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 18:
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            NoticeComposables.Show((Function0)this.firstArg, (NoticeViewModel)this.secondArg, firstArg, changed);
            break;
         case 19:
            changed = this.changedBits;
            // Calls the notifications composable from the result file with the view model first.
            ResultKt.ShowNotifications((NotificationViewModel)this.firstArg, (Function0)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 20:
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // firstArg must be a NavController, and the view model is a PassbookViewModel.
            NoticeComponents.Show((NavController)this.firstArg, (PassbookViewModel)this.secondArg, firstArg, changed);
            break;
         case 21:
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // The only branch that captures a plain String and a Context instead of a callback or
            // view model.
            NoticeComponents.Text((String)this.firstArg, (Context)this.secondArg, firstArg, changed);
            break;
         case 22:
            changed = this.changedBits;
            // The announcement handler is a Function1, matching case 22's cast.
            NoticeComponents.ShowAnnouncement((AnnouncementModel)this.firstArg, (Function1)this.secondArg, firstArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 23:
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ClipboardKeys.Show((Function0)this.firstArg, (ReferralViewModel)this.secondArg, firstArg, changed);
            break;
         case 24:
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            StarlineHistoryRow.Show((Function0)this.firstArg, (StarlineViewModel)this.secondArg, firstArg, changed);
            break;
         default:
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // Any caseId outside 0 to 24, including negative values, renders the win-record row.
            WinRecordRow.Show((Function0)this.firstArg, (WinHistoryViewModel)this.secondArg, firstArg, changed);
      }

      return Unit.INSTANCE;
   }
}
