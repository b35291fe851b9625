/*
 * When its value is requested, moves a pager one page back or forward from a fixed index, wrapping
 * at either end, and always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerAction implements Function0 {
   public final byte mode;
   public final int index;
   public final List pages;
   public final MutableIntState pager;

   public PagerAction(int index, List pages, MutableIntState pager, byte mode) {
      this.mode = mode;
      this.index = index;
      this.pages = pages;
      this.pager = pager;
   }

   // Modes 0 and 2 step to the previous page, the others to the next one, wrapping around.
   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit result = Unit.INSTANCE;
      MutableIntState pager = this.pager;
      List pages = this.pages;
      int index = this.index;
      // count is read when get2 runs, so wrapping uses the current list size. With an empty list
      // and index 0, modes 0 and 2 target -1 and the other modes target 1.
      int count = pages.size();
      int target;
      switch(mode) {
      case 0:
         if (index == 0) {
            index = count;
         }

         // With 5 pages, index 0 becomes 5, so the target is 4; index 3 targets 2.
         target = index - 1;
         pager.setIntValue(target);
         return result;
      case 1:
         // With 5 pages, index 4 wraps to 0 and index 1 moves to 2.
         if (index != count - 1) {
            target = index + 1;
         } else {
            target = 0;
         }

         pager.setIntValue(target);
         return result;
      case 2:
         if (index != 0) {
            // Modes 2 and 0 compute the same target; here count stays the page count only when
            // index is 0.
            count = index;
         }

         target = count - 1;
         pager.setIntValue(target);
         return result;
      default:
         if (index == count - 1) {
            count = 0;
         } else {
            count = index + 1;
         }

         target = count;
         pager.setIntValue(target);
         return result;
      }
   }
}
