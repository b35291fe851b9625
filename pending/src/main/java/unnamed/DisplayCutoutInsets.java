/*
 * Insets implementation that adds display-cutout support on top of Api20InsetsImpl by delegating
 * to the platform WindowInsets in insets. It can return the cutout or a compat copy with the
 * cutout consumed. Equality is by value over the platform insets, stable insets and consumed
 * insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends Api20InsetsImpl {
   public DisplayCutoutInsets(WindowInsetsCompat compat, DisplayCutoutInsets other) {
      super(compat, other);
   }

   public DisplayCutoutInsets(WindowInsetsCompat compat, WindowInsets platformInsets) {
      super(compat, platformInsets);
   }

   @Override
   public WindowInsetsCompat consumeDisplayCutout() {
      // The platform returns new insets with the cutout consumed, and these are wrapped back into
      // a compat object with null as the second argument.
      return WindowInsetsCompat.toCompat(this.insets.consumeDisplayCutout(), null);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DisplayCutoutInsets)) {
         return false;
      } else {
         RootInsetsImpl other = (DisplayCutoutInsets)o;
         // hashCode uses only insets, which still agrees with equals, since equal objects always
         // have equal insets.
         if (Objects.equals(this.insets, other.insets)
                 && Objects.equals(this.stableInsets, other.stableInsets)
                 && RootInsetsImpl.equalsConsumed(this.consumedInsets, other.consumedInsets)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public DisplayCutoutCompat getDisplayCutout() {
      DisplayCutout displayCutout = this.insets.getDisplayCutout();
      // A null platform cutout maps to null rather than to an empty wrapper.
      return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
   }

   @Override
   public int hashCode() {
      return this.insets.hashCode();
   }
}
