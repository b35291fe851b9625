/*
 * Applies a fixed letter spacing in pixels by converting it to the em units that
 * TextPaint.setLetterSpacing takes. It divides by text size times horizontal scale, so 2 at size
 * 20 and scale 1 gives 0.1.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public final float letterSpacing;

   public LetterSpacingSpan(float letterSpacing) {
      this.letterSpacing = letterSpacing;
   }

   @Override
   public void updateDrawState(TextPaint ds) {
      float fontScale = ds.getTextSize() * ds.getTextScaleX();
      if (fontScale != 0.0f) {
         float letterSpacing = this.letterSpacing / fontScale;
         ds.setLetterSpacing(letterSpacing);
      }

   }

   @Override
   public void updateMeasureState(TextPaint ds) {
      // Measurement uses the same conversion so measured widths match drawn text; a zero size
      // leaves the paint unchanged instead of dividing by zero.
      float drawFontScale = ds.getTextSize() * ds.getTextScaleX();
      if (drawFontScale != 0.0f) {
         float letterSpacing = this.letterSpacing / drawFontScale;
         ds.setLetterSpacing(letterSpacing);
      }

   }
}
