/*
 * Callback that forwards the stored state, duration and progress to MainScreens.renderStyleItem
 * with the Composer it is invoked with, returning Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StateAction implements Function2 {
   public final ImageVector state;
   public final long duration;
   public final float progress;
   public final int flags;

   public StateAction(ImageVector state, long duration, float progress, int flags) {
      this.state = state;
      this.duration = duration;
      this.progress = progress;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      // The low bit of flags is forced on before interleaving; the second invoke argument is
      // unboxed but does not affect the call.
      int changed = this.flags | 1;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
      MainScreens.renderStyleItem(this.state, this.duration, this.progress, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
