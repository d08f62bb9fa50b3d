/*
 * Lets Compose re-run one of nine composables that share one signature: a String, a click
 * callback, a Composer and a changed mask. Compose calls invoke with the current Composer and an
 * Integer. invoke passes the stored text and callback on unchanged and returns Unit, so the object
 * can serve as a two-argument Kotlin function.
 */
package app.contact;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bid.compose.BidComposables;
import app.chart.ChartEntryRow;
import app.referral.ClipboardKeys;
import app.starline.bet.AmountField;
import app.starline.bet.StarlineHistoryRow;
import app.winrecords.WinRecordRow;

/**
 * One restart class for nine composables that all take a String and a Function0; variant picks the
 * target.
 */
public final class ComposableDispatcher implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public ComposableDispatcher(String text, kotlin.jvm.functions.Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored mask before updateChangedFlags, and every branch
        // receives this same value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        String str = this.text;
        // Values 0 to 7 each select one target; any other value, such as 8, 12 or -1, falls to the
        // default and draws WinRecord.
        switch (i) {
            case 0:
                ContactComposables.ActionRow(str, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                BidComposables.BidButton(str, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                BidComposables.BidHeader(str, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                ChartEntryRow.ChartHeader(str, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                com.dorvatec.sattamatka.ui.screens.notice.NoticeComposables.NoticeItem(str, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                ClipboardKeys.CopyButton(str, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 6:
                AmountField.AmountInput(str, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 7:
                StarlineHistoryRow.HistoryRow(str, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                WinRecordRow.WinRecord(str, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
