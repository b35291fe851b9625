package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class VisibilityTransitionMapping {
   public static final int[] $SwitchMap$unnamed$VisibilityTransition;

   static {
      int[] ordinals = new int[EnterExitState.values().length];
      try {
         ordinals[EnterExitState.Visible.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EnterExitState.PreEnter.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EnterExitState.PostExit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$VisibilityTransition = ordinals;
   }
}
