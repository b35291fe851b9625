/*
 * Builds a table from GuideType ordinal to a 1-based case number for switch statements over
 * GuideType; any ordinal without an entry stays 0.
 */
package unnamed;

public abstract class GuideTypeMapping {
   public static final int[] $SwitchMap$unnamed$GuideType;

   static {
      int[] ordinals = new int[SourceMode.values().length];
      // Each lookup has its own guard, so a constant missing at run time (NoSuchFieldError) leaves
      // only its slot at 0 and class initialization still succeeds.
      try {
         ordinals[SourceMode.LANE_CHANGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SourceMode.NARROW_ROAD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SourceMode.DASHCAM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SourceMode.SENTINEL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[SourceMode.REMOTE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$GuideType = ordinals;
   }
}
