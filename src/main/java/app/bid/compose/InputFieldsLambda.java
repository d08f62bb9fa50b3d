/*
 * Restarts BidInputComposables.inputFields with seventeen captured values: seven texts, two
 * counts, three change callbacks, a submit callback, a loading flag, a message and two focus
 * requesters. The call needs two changed-flag words because Compose packs a fixed number of
 * parameters into each int, so changed and changed1 are both carried and re-encoded on restart.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldsLambda implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final int firstCount;
    public final int secondCount;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function0 onSubmit;
    public final boolean loading;
    public final String message;
    public final FocusRequester firstFocus;
    public final FocusRequester secondFocus;
    /**
     * Flags for the leading parameters; changed1 carries those that do not fit in this int.
     */
    public final int changed;
    public final int changed1;

    public InputFieldsLambda(String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText, int firstCount, int secondCount, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, Function0 onSubmit, boolean loading, String message, FocusRequester firstFocus, FocusRequester secondFocus, int changed, int changed1) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onSubmit = onSubmit;
        this.loading = loading;
        this.message = message;
        this.firstFocus = firstFocus;
        this.secondFocus = secondFocus;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // Only the first word gets the low force bit, since that bit requests forced recomposition
        // for the whole call; changed1 is normalised without it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Every value is passed by position and several share a type, so swapping two of the
        // String or Function1 fields would still compile but feed the wrong input to inputFields.
        BidInputComposables.inputFields(this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, this.seventhText, this.firstCount, this.secondCount, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onSubmit, this.loading, this.message, this.firstFocus, this.secondFocus, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
