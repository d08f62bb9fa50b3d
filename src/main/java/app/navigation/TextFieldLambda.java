/*
 * Acts as a restart lambda that re-calls ButtonLabelLambda.AppTextField with the eight arguments
 * captured at construction. invoke unboxes and ignores the incoming flags, then forwards the
 * stored changed bits with bit 0 set and passed through updateChangedFlags.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.input.VisualTransformation;

public final class TextFieldLambda implements Function2 {
   public final String value;
   /**
    * The callback AppTextField receives with the edited text, captured unchanged from the original
    * call.
    */
   public final Function1 onValueChange;
   public final String label;
   public final Modifier modifier;
   public final KeyboardOptions keyboardOptions;
   public final ImageVector icon;
   public final VisualTransformation visualTransformation;
   /**
    * A composable slot forwarded as the text field's trailing content.
    */
   public final Function2 trailing;
   /**
    * The changed mask from the original call, which invoke ORs with 1 before converting.
    */
   public final int changedBits;

   public TextFieldLambda(String value,
                          Function1 onValueChange,
                          String label,
                          Modifier modifier,
                          KeyboardOptions keyboardOptions,
                          ImageVector icon,
                          VisualTransformation visualTransformation,
                          Function2 trailing,
                          int changedBits) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.label = label;
      this.modifier = modifier;
      this.keyboardOptions = keyboardOptions;
      this.icon = icon;
      this.visualTransformation = visualTransformation;
      this.trailing = trailing;
      this.changedBits = changedBits;
   }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        ((Number)o2).intValue();
        // Setting bit 0 before conversion gives the mask for the restarted call. For example,
        // changedBits 8 becomes 9 first.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // Arguments are passed in the same order the constructor stores them, so the constructor
        // and this call must change together.
        ButtonLabelLambda.AppTextField(value, onValueChange, label, modifier, keyboardOptions, icon, visualTransformation, trailing, composer, changed);
        return Unit.INSTANCE;
    }
}
