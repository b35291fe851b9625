/*
 * Replays AppScreens.toolbarSection with the three captured flags and actions, so the section can
 * be drawn again under a new composer. The incoming changed value is only checked for null, and a
 * fixed flag value is passed on instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarSectionContent implements Function2 {
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final Function0 firstAction;
   public final Function0 secondAction;
   public final Function0 thirdAction;

   /**
    * changedMask is accepted but not stored; apply always derives its flags from the constant.
    */
   public ToolbarSectionContent(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 firstAction,
         Function0 secondAction, Function0 thirdAction, int changedMask) {
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // fixed change flags for the recomposed call
      int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
      ScreenshotScreens.ToggleSection(firstFlag, secondFlag, thirdFlag, firstAction, secondAction, thirdAction, composer, flags);
      return Unit.INSTANCE;
   }
}
