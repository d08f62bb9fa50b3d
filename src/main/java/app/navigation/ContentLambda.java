/*
 * Acts as a restart lambda for two composables: each invoke re-calls either
 * ButtonLabelLambda.ButtonWithIcon or DashboardComposeScreen.Show with the arguments captured at
 * construction. The constructor that is used fixes caseId, so the shared Object fields hold
 * different types in each case. The incoming flags are unboxed but not used; the forwarded mask is
 * always rebuilt from the stored changedBits.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

public final class ContentLambda implements Function2 {
   /**
    * Set to 0 by the button constructor and 1 by the dashboard constructor. invoke treats any
    * value other than 0 as the dashboard.
    */
   public final int caseId;
   public final String label;
   /**
    * Holds the onClick Function0 in case 0 and the item List in case 1.
    */
   public final Object content;
   /**
    * Holds a Modifier in case 0 and a String in case 1.
    */
   public final Object modifier;
   public final boolean enabled;
   public final boolean selected;
   /**
    * Holds an ImageVector in case 0 and the Function1 selection callback in case 1.
    */
   public final Object icon;
   /**
    * The changed mask from the original call. invoke ORs in 1 before converting it.
    */
   public final int changedBits;
   /**
    * Forwarded unchanged as the final int argument of whichever composable is called.
    */
   public final int extraFlags;

   public ContentLambda(String label, Function0 content, Modifier modifier, boolean enabled, boolean selected, ImageVector icon, int changedBits, int extraFlags) {
      this.caseId = 0;
      this.label = label;
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.icon = icon;
      this.changedBits = changedBits;
      this.extraFlags = extraFlags;
   }

   /**
    * Here the String lands in modifier and the Function1 in icon, matching the casts made in the
    * default branch of invoke.
    */
   public ContentLambda(String label, List content, String modifier, Function1 icon, boolean enabled, boolean selected, int changedBits, int extraFlags) {
      this.caseId = 1;
      this.label = label;
      this.content = content;
      this.modifier = modifier;
      this.icon = icon;
      this.enabled = enabled;
      this.selected = selected;
      this.changedBits = changedBits;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Composer currentComposer;
      int changed;
      switch (this.caseId) {
         case 0:
            currentComposer = (Composer)composer;
            ((Number)flags).intValue();
            // Setting bit 0 before updateChangedFlags produces the mask for the restarted call.
            // For example, changedBits 6 becomes 7 before conversion.
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            boolean isSelected = this.selected;
            ImageVector iconVector = (ImageVector)this.icon;
            Function0 onClick = (Function0)this.content;
            ButtonLabelLambda.ButtonWithIcon(this.label, onClick, (Modifier)this.modifier, this.enabled, isSelected, iconVector, currentComposer, changed, this.extraFlags);
            break;
         default:
            currentComposer = (Composer)composer;
            ((Number)flags).intValue();
            changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            List items = (List)this.content;
            Function1 onSelect = (Function1)this.icon;
            boolean isEnabled = this.enabled;
            boolean isSelectedItem = this.selected;
            int defaults = this.extraFlags;
            // Must get the same argument order as the dashboard constructor stored it: label,
            // list, string, callback, two booleans, then the masks.
            DashboardComposeScreen.Show(this.label, items, (String)this.modifier, onSelect, isEnabled, isSelectedItem, currentComposer, changed, defaults);
      }

      return Unit.INSTANCE;
   }
}
