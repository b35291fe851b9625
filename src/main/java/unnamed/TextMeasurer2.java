/*
 * Measures a CharSequence for a given TextPaint and text direction, caching three results lazily.
 * getMetrics asks for boring-layout metrics once. getTextForWidth yields the text with its
 * non-metric spans removed. getDesiredWidth combines the two: it uses the metrics width when one
 * exists, otherwise measures the stripped text, and then pads the result in some cases. The caches
 * are plain mutable fields with no synchronization.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import androidx.compose.ui.text.android.BoringLayoutFactory;
import androidx.compose.ui.text.android.TextLayout_androidKt;
import androidx.compose.ui.text.android.SpannedExtensions_androidKt;
import androidx.compose.ui.text.android.style.LetterSpacingSpanEm;
import androidx.compose.ui.text.android.style.LetterSpacingSpanPx;

public final class TextMeasurer2 {
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    public CharSequence textForWidth;
    /**
     * desiredWidth holds NaN until getDesiredWidth stores its first result, and later calls return
     * that stored value.
     */
    public float desiredWidth;
    public float secondaryWidth;
    public BoringLayout.Metrics metrics;
    /**
     * A separate flag is needed because null is a valid cached metrics result, so metrics == null
     * cannot mean "not yet computed".
     */
    public boolean metricsComputed;

    public TextMeasurer2(CharSequence charSequence, TextPaint textPaint, int textDirection) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = textDirection;
        this.desiredWidth = Float.NaN;
        this.secondaryWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        boolean isRtl;
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextLayout_androidKt.getTextDirectionHeuristic(this.textDirection);
            BoringLayout.Metrics boringMetrics = null;
            // From API 33 the metrics come from s2.c with the direction heuristic. Below API 33,
            // text that the heuristic finds right-to-left gets null metrics, and only
            // left-to-right text is passed to BoringLayout.isBoring.
            if (Build.VERSION.SDK_INT >= 33) {
                boringMetrics = BoringLayoutFactory.INSTANCE.measure(this.text, this.paint, heuristic);
            } else {
                CharSequence charSequence = this.text;
                isRtl = heuristic.isRtl(charSequence, 0, charSequence.length());
                if (!isRtl) {
                    boringMetrics = BoringLayout.isBoring(this.text, this.paint, null);
                }
            }
            this.metrics = boringMetrics;
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final CharSequence getTextForWidth() {
        CharSequence cached = this.textForWidth;
        if (cached == null) {
            CharSequence charSequence = this.text;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                // A copy is made only when some CharacterStyle is not a MetricAffectingSpan.
                // Non-Spanned text, or text whose spans all affect metrics, is cached and returned
                // unchanged.
                if (SpannedExtensions_androidKt.hasSpan(spanned, CharacterStyle.class)) {
                    int length = charSequence.length();
                    CharacterStyle[] characterStyleArr = spanned.getSpans(0, length, CharacterStyle.class);
                    if (characterStyleArr != null && characterStyleArr.length != 0) {
                        // Spans that do not affect metrics are stripped before measuring.
                        SpannableString spannableString = null;
                        for (CharacterStyle characterStyle : characterStyleArr) {
                            if (!(characterStyle instanceof MetricAffectingSpan)) {
                                if (spannableString == null) {
                                    spannableString = new SpannableString(charSequence);
                                }
                                spannableString.removeSpan(characterStyle);
                            }
                        }
                        if (spannableString != null) {
                            charSequence = spannableString;
                        }
                    }
                }
            }
            this.textForWidth = charSequence;
            return charSequence;
        }
        cached.getClass();
        return cached;
    }

    public final float getDesiredWidth() {
        if (!Float.isNaN(this.desiredWidth)) {
            return this.desiredWidth;
        }
        BoringLayout.Metrics boringMetrics = getMetrics();
        TextPaint textPaint = this.paint;
        // Null metrics map to -1, which sends the code to the full measurement below. Math.ceil
        // then rounds that measurement up, so 10.2 becomes 11.
        float width = boringMetrics != null ? boringMetrics.width : -1;
        if (width < 0.0f) {
            width = (float) Math.ceil(Layout.getDesiredWidth(getTextForWidth(), 0, getTextForWidth().length(), textPaint));
        }
        // A zero width stays zero. Otherwise 0.5 is added once, either when q22.y holds for um1 or
        // tm1 spans or when letter spacing is nonzero, so 11 becomes 11.5.
        if (width != 0.0f) {
            // Pad the width for certain spans or a nonzero letter spacing.
            CharSequence charSequence = this.text;
            if ((charSequence instanceof Spanned) && (SpannedExtensions_androidKt.hasSpan((Spanned) charSequence, LetterSpacingSpanPx.class) || SpannedExtensions_androidKt.hasSpan((Spanned) charSequence, LetterSpacingSpanEm.class))) {
                width += 0.5f;
            } else if (textPaint.getLetterSpacing() != 0.0f) {
                width += 0.5f;
            }
        }
        this.desiredWidth = width;
        return width;
    }
}
