/*
 * Composable lambda that shows a one-line save status through ProgressText.show, picking the text
 * from two flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SaveStatusText implements Function3 {
   public final boolean isProcessing;
   public final boolean isApplyPending;

   public SaveStatusText(boolean isProcessing, boolean isApplyPending) {
      this.isProcessing = isProcessing;
      this.isApplyPending = isApplyPending;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      boolean shouldRender = false;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // shouldRender stays false only when changed & 17 equals 16.
      if((changed & 17) != 16) {
         shouldRender = true;
      }

      Composer impl = (Composer)composer;
      if(impl.shouldExecute(shouldRender, changed & 1)) {
         String label;
         // Processing takes precedence over a pending apply; with both flags false the saved text
         // is shown.
         if(this.isProcessing) {
            label = "处理中…";
         } else if(this.isApplyPending) {
            label = "保存并生效";
         } else {
            label = "已保存";
         }

         TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
      } else {
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
