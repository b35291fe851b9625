/*
 * Implements an Android LineHeightSpan that forces every line of a span to the ceiling of
 * lineHeight by rewriting the ascent and descent in the FontMetricsInt handed to chooseHeight. The
 * first call with positive font height works out the adjusted metrics once. That first call's font
 * metrics, alignMode and topRatio decide the adjusted pair used for inner lines and the fixed pair
 * used at the first line's top and the last line's bottom. Later calls only copy the cached pair
 * onto fm, choosing by whether the line starts at 0 or ends at endIndex.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/*
 - Sets each line to lineHeight, splitting the extra (or missing) space above and below the text
 - by topRatio; a topRatio of -1 uses the font's own ascent share.
*/
public final class LineHeightTopRatioSpan implements LineHeightSpan {

    public final float lineHeight;
    public final int endIndex;
    public final boolean alignTop;
    public final boolean alignBottom;

    public final float topRatio;
    public final int alignMode;

    // computed on the first call and reused for later lines
    public int fixedAscent;
    public int adjustedAscent;
    public int adjustedDescent;
    public int fixedDescent;
    // Space added above the first line and below the last line.
    public int ascentPadding;
    public int descentPadding;

    public LineHeightTopRatioSpan(
            float lineHeight,
            int endIndex,
            boolean alignTop,
            boolean alignBottom,
            float topRatio,
            int alignMode
    ) {
        this.lineHeight = lineHeight;
        this.endIndex = endIndex;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.alignMode = alignMode;

        fixedAscent = Integer.MIN_VALUE;
        adjustedAscent = Integer.MIN_VALUE;
        adjustedDescent = Integer.MIN_VALUE;
        fixedDescent = Integer.MIN_VALUE;

        // The -1 sentinel is accepted exactly, so values like -0.5 or 1.5 fail.
        if (!((0 <= topRatio && topRatio <= 1) || topRatio == -1)) {
            throw new IllegalArgumentException("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(
            CharSequence charSequence,
            int start,
            int end,
            int spanStartV,
            int v,
            Paint.FontMetricsInt fm
    ) {
        // A line with no positive height gives no basis for splitting space, so fm stays
        // untouched.
        int originalHeight = fm.descent - fm.ascent;
        // if original height isn't positive then no-op
        if (originalHeight <= 0) {
            return;
        }

        boolean isFirstLine = start == 0;
        boolean isLastLine = end == endIndex;

        // a single line aligned at both top and bottom keeps its metrics, except in mode 2
        if (isFirstLine && isLastLine && alignTop && alignBottom && alignMode != 2) {
            return;
        }

        if (fixedAscent == Integer.MIN_VALUE) {
            // Example: lineHeight 20.3 with ascent -16 and descent 4 gives lineHeightInt 21,
            // originalHeight 20 and requiredHeight 1.
            int lineHeightInt = (int) Math.ceil(lineHeight);
            int requiredHeight = lineHeightInt - originalHeight;
            // Mode 1 never shrinks a line: when the font already fills lineHeight the font metrics
            // are kept with no padding.
            if (alignMode == 1 && requiredHeight <= 0) {
                adjustedAscent = fm.ascent;
                adjustedDescent = fm.descent;
                fixedAscent = adjustedAscent;
                fixedDescent = adjustedDescent;
                ascentPadding = 0;
                descentPadding = 0;
            } else {
                float ratio = topRatio;
                if (topRatio == -1) {
                    float fontHeight = fm.descent - fm.ascent;
                    // With ascent -16 and descent 4 the ratio is 16/20 = 0.8.
                    ratio = Math.abs((float) fm.ascent) / fontHeight;
                }
                // Continuing the example, requiredHeight 1 gives ceil(0.2 * 1) = 1, so
                // adjustedDescent becomes 5 and adjustedAscent 5 - 21 = -16.
                float topAdding = requiredHeight <= 0
                        ? (float) Math.ceil(ratio * requiredHeight)
                        : (float) Math.ceil((1 - ratio) * requiredHeight);

                adjustedDescent = fm.descent + (int) topAdding;
                adjustedAscent = adjustedDescent - lineHeightInt;

                // With mode 0 or a line that grows, an aligned edge keeps the font value and the
                // padding records how far the other choice moved it.
                if (alignMode == 0 || requiredHeight >= 0) {
                    fixedAscent = alignTop ? fm.ascent : adjustedAscent;
                    fixedDescent = alignBottom ? fm.descent : adjustedDescent;
                    ascentPadding = fm.ascent - fixedAscent;
                    descentPadding = fixedDescent - fm.descent;
                } else if (alignMode == 2) {
                    // For a shrinking line in mode 2, aligned edges take the tighter bound and
                    // others the looser one.
                    fixedAscent = alignTop ? Math.max(fm.ascent, adjustedAscent) : Math.min(fm.ascent, adjustedAscent);
                    fixedDescent = alignBottom ? Math.min(fm.descent, adjustedDescent) : Math.max(fm.descent, adjustedDescent);
                    ascentPadding = 0;
                    descentPadding = 0;
                }
            }
        }

        fm.ascent = isFirstLine ? fixedAscent : adjustedAscent;
        fm.descent = isLastLine ? fixedDescent : adjustedDescent;
    }

}
