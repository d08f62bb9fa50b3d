/*
 * Acts as a restart lambda for four input composables: an icon-and-label button, a bid input, a
 * bid slot, and a bet field. The constructor determines how the shared fields are filled. The
 * first constructor takes caseId from the caller, while the other two fix it at 1 and 2. invoke
 * reads the fields back with casts that match each case and forwards the stored changed bits with
 * bit 0 set.
 */
package app.navigation;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bid.compose.BidComposables;
import app.bid.compose.BidInputComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.dorvatec.sattamatka.ui.screens.bid.BetFieldComposables;

public final class InputLambda implements Function2 {
   public final int caseId;
   public final String text;
   /**
    * Holds the click Function0 in cases 0 and 2, a String in case 1, and the Function1 change
    * handler in the default case.
    */
   public final Object slotA;
   /**
    * Holds a Modifier in cases 0 to 2 but a String in the default case, where it is passed to
    * BetField as a text argument.
    */
   public final Object modifier;
   public final boolean enabled;
   /**
    * Holds an ImageVector in case 0, a Function1 in case 1, a String in case 2, and a
    * FocusRequester in the default case.
    */
   public final Object extra;
   public final int changedBits;

   /**
    * Used for case 0 and for the BetField case. Any caseId other than 0, 1 or 2 reaches the
    * default branch.
    */
   public InputLambda(String text, Function slotA, Object modifier, boolean enabled, Object extra, int changedBits, int caseId) {
      this.caseId = caseId;
      this.text = text;
      this.slotA = slotA;
      this.modifier = modifier;
      this.enabled = enabled;
      this.extra = extra;
      this.changedBits = changedBits;
   }

   public InputLambda(String text, String slotA, Function1 extra, Modifier modifier, boolean enabled, int changedBits) {
      this.caseId = 1;
      this.text = text;
      this.slotA = slotA;
      this.extra = extra;
      this.modifier = modifier;
      this.enabled = enabled;
      this.changedBits = changedBits;
   }

    public InputLambda(String text, String extra, boolean enabled, Function0 slotA, Modifier modifier, int changedBits) {
        caseId = 2;
        this.text = text;
        this.extra = extra;
        this.enabled = enabled;
        this.slotA = slotA;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object o, Object o2) {
       Composer composable = (Composer)o;

       // getClass is called only to dereference flags, so a null flags value throws
       // NullPointerException here. Its numeric value is never used afterward.
       o2.getClass();
       switch (caseId) {
           case 0:
               // o2 is reused to hold the boxed result, and the later (int) cast unboxes it for
               // the call.
               o2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
               boolean isEnabled = enabled;
               ImageVector icon = (ImageVector)this.extra;
               ButtonLabelLambda.ButtonWithIconAndLabel(text, (Function0) slotA, (Modifier)modifier, isEnabled, icon, composable, (int)o2);
               break;
           case 1:
               o2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
               boolean inputEnabled = enabled;
               BidComposables.Input(text, (String)slotA,  (Function1)extra, (Modifier)modifier, inputEnabled, composable, (int)o2);
               break;
           case 2:
               o2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
               BidInputComposables.Slot(text, (String)extra, enabled, (Function0)slotA, (Modifier) modifier, composable, (int)o2);
               break;
           default:
               o2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
               // isEnabled was declared in case 0 but is in scope for the whole switch, so it is
               // assigned afresh here.
               isEnabled = enabled;
               FocusRequester focusRequester = (FocusRequester)extra;
               BetFieldComposables.BetField(text, (Function1)slotA, (String)modifier, isEnabled, focusRequester, composable, (int)o2);
       }

       return Unit.INSTANCE;
    }
}
