/*
 * Acts as a restart lambda that re-calls LayoutComposables.Spacer with a captured modifier and
 * spacing. It forwards the stored changed bits with bit 0 set and passed through
 * updateChangedFlags, and the incoming flags are unboxed but not used.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SpacerLambda implements Function2 {
   public final Modifier modifier;
   /**
    * Passed to Spacer unchanged as its float argument.
    */
   public final float spacing;
   public final int changedBits;

   public SpacerLambda(Modifier modifier, float spacing, int changedBits) {
      this.modifier = modifier;
      this.spacing = spacing;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Composer currentComposer = (Composer)composer;
      ((Number)flags).intValue();
      // flags is reused for the converted mask. For example, changedBits 4 becomes
      // updateChangedFlags(5) before the call.
      flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
      LayoutComposables.Spacer(this.modifier, this.spacing, currentComposer, (int)flags);
      return Unit.INSTANCE;
   }
}
