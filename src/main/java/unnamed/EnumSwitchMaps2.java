/*
 * Builds lookup tables that map the ordinals of CameraPosition and TileArrangement to case numbers
 * starting at 1, for use by switch statements over those enums.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
   public static final int[] $SwitchMap$unnamed$CameraPosition;
   public static final int[] $SwitchMap$unnamed$TileArrangement;

   static {
      int[] positions = new int[CameraId.values().length];
      try {
         // Each store has its own try, so a constant that is missing at runtime throws
         // NoSuchFieldError for that entry alone. Its slot stays 0 while the other entries are
         // still filled.
         positions[CameraId.LEFT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         positions[CameraId.RIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         positions[CameraId.FRONT.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         positions[CameraId.REAR.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$CameraPosition = positions;
      int[] arrangements = new int[LayoutMode.values().length];
      try {
         arrangements[LayoutMode.ROW.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         arrangements[LayoutMode.COLUMN.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         arrangements[LayoutMode.GRID.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$TileArrangement = arrangements;
   }
}
