package unnamed;

public abstract class VisibilityTransitionMapping {
   public static final int[] $SwitchMap$unnamed$VisibilityTransition;

   static {
      int[] ordinals = new int[VisibilityTransition.values().length];
      try {
         ordinals[VisibilityTransition.Visible.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[VisibilityTransition.PreEnter.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[VisibilityTransition.PostExit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$VisibilityTransition = ordinals;
   }
}
