/*
 * Maps each ThemeMode ordinal to a case number, SYSTEM 1, LIGHT 2 and DARK 3, and leaves any other
 * constant at 0. Each store sits in its own NoSuchFieldError catch, so a missing constant leaves
 * its slot at 0 instead of failing class initialization.
 */
package unnamed;

public abstract class ThemeSwitchMap {
   public static final int[] $SwitchMap$unnamed$ThemeMode;

   static {
      int[] is = new int[ThemeMode.values().length];
      try {
         is[ThemeMode.SYSTEM.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[ThemeMode.LIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         is[ThemeMode.DARK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ThemeMode = is;
   }

   public ThemeSwitchMap() {
   }
}
