/*
 * Acts as a restart lambda for four composables whose only captured argument is a Modifier: a row,
 * a panel, a detail header and a detail section. invoke unboxes the incoming flags without using
 * them. It then calls the chosen composable with the stored changed bits, with bit 0 set and
 * passed through updateChangedFlags.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.detail.DetailHeader;
import app.ui.detail.DetailSection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ModifierLambda implements Function2 {
   /**
    * 0 selects the row, 1 the panel, 2 the header, and any other value the section.
    */
   public final int caseId;
   public final Modifier modifier;
   public final int changedBits;

   public ModifierLambda(Modifier modifier, int changedBits, int caseId) {
      this.caseId = caseId;
      this.modifier = modifier;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch (this.caseId) {
         case 0:
            Composer rowComposer = (Composer)composer;
            ((Number)flags).intValue();
            // flags is reused to hold the boxed converted mask, which the (int) cast in the call
            // unboxes. For example, changedBits 0 is forwarded as updateChangedFlags(1).
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            LayoutComposables.Row(this.modifier, rowComposer, (int)flags);
            break;
         case 1:
            Composer panelComposer = (Composer)composer;
            ((Number)flags).intValue();
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ModifierPanelComposables.Show(this.modifier, panelComposer, (int)flags);
            break;
         case 2:
            Composer headerComposer = (Composer)composer;
            ((Number)flags).intValue();
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            DetailHeader.Header(this.modifier, headerComposer, (int)flags);
            break;
         default:
            Composer sectionComposer = (Composer)composer;
            ((Number)flags).intValue();
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // Reached for every caseId outside 0 to 2, including negative values.
            DetailSection.Section(this.modifier, sectionComposer, (int)flags);
      }

      return Unit.INSTANCE;
   }
}
