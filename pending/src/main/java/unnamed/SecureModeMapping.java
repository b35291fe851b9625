/*
 * Maps each SecureMode ordinal to a 1-based switch case number: SecureOff 1, SecureOn 2, Inherit
 * 3. Unfilled slots stay 0, and a missing constant skips only its own entry.
 */
package unnamed;

public abstract class SecureModeMapping {
   public static final int[] $SwitchMap$unnamed$SecureMode;

   static {
      int[] ordinals = new int[SecureMode.values().length];
      try {
         ordinals[SecureMode.SecureOff.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SecureMode.SecureOn.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SecureMode.Inherit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$SecureMode = ordinals;
   }
}
