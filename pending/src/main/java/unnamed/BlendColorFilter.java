/*
 * Wraps a platform ColorFilter built from a packed color and a blend mode code. Both inputs are
 * kept, so equality, hashing and toString work on them and not on the filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendColorFilter {
  public final ColorFilter filter;

  public final long color;

  public final int blendMode;

  public BlendColorFilter(int blendMode, long color) {
      ColorFilter created;
      // API 29 and later build the filter from a BlendMode, while older versions use
      // PorterDuffColorFilter with the matching PorterDuff mode.
      if (Build.VERSION.SDK_INT >= 29) {
         BlendModeHelper.prepare();
         created = BlendModeHelper.create(ComposeRenderKt.toArgbColor(color), ComposeRenderKt.toBlendModeV29(blendMode));
      } else {
         created = new PorterDuffColorFilter(ComposeRenderKt.toArgbColor(color), ComposeRenderKt.toPorterDuffMode(blendMode));
      }

      this.filter = created;
      this.color = color;
      this.blendMode = blendMode;
  }

  @Override
  public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlendColorFilter)) {
         return false;
      } else {
         BlendColorFilter that = (BlendColorFilter)other;
         long otherColor = that.color;
         int flags = ColorValue.FLAGS;
         // Only color and blendMode are compared, never the filter object, so two filters built
         // from the same inputs are equal.
         if (!LongValue.areEqual(this.color, otherColor)) {
            return false;
         } else {
            return this.blendMode == that.blendMode;
         }
      }
  }

  @Override
  public final int hashCode() {
      int flags = ColorValue.FLAGS;
      // The hash uses the same two fields as equals, keeping the two consistent.
      return Long.hashCode(this.color) * 31 + Integer.hashCode(this.blendMode);
  }

  @Override
  public final String toString() {
      // Names the class BlendModeColorFilter and prints readable descriptions of the color and the
      // mode.
      return "BlendModeColorFilter(color=" + ColorValue.describe(this.color) + ", blendMode=" + ImageVectors.describeBlendMode(this.blendMode) + ")";
  }
}
