/*
 * Maps `AlertLevel` ordinals to switch case numbers: DANGER gives 1, WARNING gives 2, and every
 * other level 0. Each `NoSuchFieldError` catch lets the class load even if that constant is
 * absent.
 */
package unnamed;

public abstract class SeverityMapHolder {
   public static final int[] $SwitchMap$unnamed$AlertLevel;

   static {
      int[] ordinals = new int[AlertLevel.values().length];
      try {
         ordinals[AlertLevel.DANGER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AlertLevel.WARNING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$AlertLevel = ordinals;
   }
}
