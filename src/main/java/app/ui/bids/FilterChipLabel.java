/*
 * Composable label for one bid filter chip. It maps the filter's ordinal to a fixed English word
 * and draws it at 13 sp, in medium weight when the chip is selected and normal weight otherwise.
 * When Compose reports no changes and the composer is skipping, it skips the whole group instead
 * of drawing.
 */
package app.ui.bids;

import app.navigation.ComposeHelpers;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class FilterChipLabel implements kotlin.jvm.functions.Function2 {
    public final BidFilter filter;
    public final boolean selected;

    public FilterChipLabel(BidFilter filter, boolean selected) {
        this.filter = filter;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Example: flags 2 give 2 & 3 == 2, so with a skipping composer the label is not redrawn;
        // flags 0, 1 or 3 always draw.
        if ((((Number) flags).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // Trace start and end are both guarded by the same check and must stay paired around
            // the drawing.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -2138682286, ((Number) flags).intValue(), -1,
                        "com.dorvatec.sattamatka.ui.screens.bids.FilterChipsRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BidHistoryScreen.kt:154)"
                );
            }
            String label;
            // Ordinals 0 to 4 map to All, Open, Close, Won and Lost, so reordering the enum
            // changes the labels; any ordinal past 4 throws NoWhenBranchMatchedException.
            switch (this.filter.ordinal()) {
                case 0 :
                    label = "All";
                    break;
                case 1 :
                    label = "Open";
                    break;
                case 2 :
                    label = "Close";
                    break;
                case 3 :
                    label = "Won";
                    break;
                case 4 :
                    label = "Lost";
                    break;
                default :
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            FontWeight weight = this.selected ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal();
            ComposeHelpers.Text__4IGK_g(
                    label, null, 0L, TextUnitKt.getSp(13), null, weight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer,
                    3072, 0, 131030
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
