/*
 * Abstract base that copies rect lists out of an xt3 and collects pd1 values per type bit, then
 * passes them to subclass setters. The constructor stores the xt3 and fills the rect arrays for
 * each of the ten bits 1 to 512, placed by DashboardComponents.typeToIndex. setInsets records one
 * pd1 for every bit set in a mask. applyInsets, run after those calls, combines slots 0 and 1 with
 * pd1.a for setTappableInsets, filling a missing slot from state.a.i, and forwards the entries for
 * bits 16, 32 and 64 only when they are set.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class WindowInsetsConsumer {

   public final xt3 state;

   /**
    * Ten slots, one per bit 1, 2, 4 and so on up to 512.
    */
   public final Rect[][] visibleRects = new Rect[10][];

   public final Rect[][] overlayRects = new Rect[10][];

   public pd1[] insets;

   public WindowInsetsConsumer() {
      this(new xt3((xt3) null));
   }

   public WindowInsetsConsumer(xt3 windowInsets) {
      this.state = windowInsets;
      cacheRects(windowInsets);
   }

   public abstract xt3 createCopy();

   public void cacheRects(xt3 compat) {
      // type doubles from 1 to 512, ten passes, and each list is copied into a fresh array of the
      // same size.
      for (int type = 1; type <= 512; type <<= 1) {
         List rects = compat.a.f(type);
         int index = DashboardComponents.typeToIndex(type);
         Rect[] result = (Rect[]) rects.toArray(new Rect[rects.size()]);
         visibleRects[index] = result;
         // 类型 8 不取第二组矩形
         if (type != 8) {
            List overlays = compat.a.g(type);
            Rect[] overlayResult = (Rect[]) overlays.toArray(new Rect[overlays.size()]);
            overlayRects[index] = overlayResult;
         }
      }
   }

   /**
    * The array is created on the first call; typeMask 0b101 stores result at the slots for bits 1
    * and 4, and bits above 512 are ignored.
    */
   public void setInsets(int typeMask, pd1 result) {
      if (insets == null) {
         insets = new pd1[10];
      }
      for (int i = 1; i <= 512; i <<= 1) {
         if ((typeMask & i) != 0) {
            insets[DashboardComponents.typeToIndex(i)] = result;
         }
      }
   }

   public final void applyInsets() {

      pd1[] insets = this.insets;

      // If setInsets was never called, nothing is applied.
      if (insets != null) {

         pd1 first = insets[0];

         pd1 second = insets[1];

         xt3 state = this.state;

         if (second == null) {

            second = state.a.i(2);

         }

         // A missing slot 0 is replaced by state.a.i(1), just as a missing slot 1 was replaced by
         // state.a.i(2) above.
         setTappableInsets(pd1.a(first == null ? state.a.i(1) : first, second));

         pd1 systemGestures = this.insets[DashboardComponents.typeToIndex(16)];

         if (systemGestures != null) {

            setSystemGestureInsets(systemGestures);

         }

         pd1 stableBars = this.insets[DashboardComponents.typeToIndex(32)];

         if (stableBars != null) {

            setStableInsets(stableBars);

         }

         pd1 displayCutout = this.insets[DashboardComponents.typeToIndex(64)];

         if (displayCutout != null) {

            setDisplayCutout(displayCutout);

         }

      }


   }

   public abstract void setVisibleInsets(pd1 result);

   public void setStableInsets(pd1 result) {
   }

   public abstract void setTappableInsets(pd1 result);

   public void setDisplayCutout(pd1 result) {
   }

   public void setSystemGestureInsets(pd1 result) {
   }

}
