/*
 * Builds a table, once at class load, that maps each NetworkMode ordinal to a case number from 1
 * to 4 for switches on that enum.
 */
package unnamed;

// Maps NetworkMode ordinals to switch case indices.
public abstract class NetworkTypeMapping {
   public static final int[] $SwitchMap$unnamed$NetworkMode;

   static {
      // Sized from values(), so every ordinal has a slot. A constant not assigned below stays 0,
      // and each catch swallows NoSuchFieldError so a missing constant also leaves 0.
      int[] indices = new int[ConnectionType.values().length];
      try {
         indices[ConnectionType.HOTSPOT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[ConnectionType.BOTH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[ConnectionType.WIFI.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[ConnectionType.NONE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$NetworkMode = indices;
   }
}
