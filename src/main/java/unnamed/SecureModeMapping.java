/*
 * Maps each SecureMode ordinal to a 1-based switch case number: SecureOff 1, SecureOn 2, Inherit
 * 3. Unfilled slots stay 0, and a missing constant skips only its own entry.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class SecureModeMapping {
   public static final int[] $SwitchMap$unnamed$SecureMode;

   static {
      int[] ordinals = new int[SecureFlagPolicy.values().length];
      try {
         ordinals[SecureFlagPolicy.SecureOff.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SecureFlagPolicy.SecureOn.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SecureFlagPolicy.Inherit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$SecureMode = ordinals;
   }
}
