/*
 * Single Focusable whose flag lives in a static field, so every reference shares one value.
 * Reading it before the first setCanFocus throws an illegal-state error instead of returning a
 * default.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;

public final class FocusabilityHolder implements FocusProperties {
   /**
    * Null means never written; any write replaces it for all callers.
    */
   public static Boolean canFocusValue;
   public static final FocusabilityHolder INSTANCE = new FocusabilityHolder();

   @Override
   public final boolean getCanFocus() {
      Boolean canFocusValue = FocusabilityHolder.canFocusValue;
      if (canFocusValue == null) {
         throw new IllegalStateException("canFocus is read before it is written");
      } else {
         return canFocusValue;
      }
   }

   @Override
   public final void setCanFocus(boolean canFocus) {
      canFocusValue = canFocus;
   }
}
