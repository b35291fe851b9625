/*
 * Finds the offset range of a whole laid-out line next to a text offset, using the line data in
 * layoutResult. createRange looks forward to the line at or after the offset, and resolveRange
 * looks backward to the line that ends at or before it. Both turn a line index into a pair of
 * offsets through getBoundaryOffset. That method picks either the line start or one before the
 * line end, depending on whether the requested direction matches the paragraph direction. Each
 * returns null when the text is empty or no such line exists.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class LayoutSelectionRange extends RangeBuffer {
    public static LayoutSelectionRange sharedInstance;
    public static final ResolvedTextDirection DIRECTION_RTL;
    public static final ResolvedTextDirection DIRECTION_LTR;

    public TextLayoutResult layoutResult;

    @Override
    public final int[] createRange(int offset) {
        int wordStart;
        if (this.requireText().length() <= 0 || offset >= this.requireText().length()) {
            return null;
        }
        final ResolvedTextDirection rtl = LayoutSelectionRange.DIRECTION_RTL;
        if (offset < 0) {
            wordStart = this.layoutResult.getMultiParagraph().getLineForOffset(0);
        }
        else {
            wordStart = this.layoutResult.getMultiParagraph().getLineForOffset(offset);
            if (this.getBoundaryOffset(wordStart, rtl) != offset) {
                ++wordStart;
            }
        }
        // Once the index runs past the last line there is no range, so null is returned.
        if (wordStart < this.layoutResult.getMultiParagraph().getLineCount()) {
            return pairOf(this.getBoundaryOffset(wordStart, rtl), this.getBoundaryOffset(wordStart, LayoutSelectionRange.DIRECTION_LTR) + 1);
        }
        return null;
    }

    /**
     * Mirrors createRange. An offset beyond the text length is clamped to the line of the last
     * offset. An offset that is not exactly one past the line's LTR boundary falls back to the
     * previous line, and an index of -1 yields null.
     */
    @Override
    public final int[] resolveRange(int offset) {
        if (this.requireText().length() <= 0 || offset <= 0) {
            return null;
        }
        int wordStart;
        if (offset > this.requireText().length()) {
            wordStart = this.layoutResult.getMultiParagraph().getLineForOffset(this.requireText().length());
        }
        else {
            wordStart = this.layoutResult.getMultiParagraph().getLineForOffset(offset);
            if (this.getBoundaryOffset(wordStart, LayoutSelectionRange.DIRECTION_LTR) + 1 != offset) {
                --wordStart;
            }
        }
        if (wordStart >= 0) {
            return pairOf(this.getBoundaryOffset(wordStart, LayoutSelectionRange.DIRECTION_RTL), 1 + this.getBoundaryOffset(wordStart, LayoutSelectionRange.DIRECTION_LTR));
        }
        return null;
    }

    /**
     * When the paragraph direction differs from layoutDirection this is the line start. Otherwise
     * it is one before the line end, so asking for LTR in LTR text gives the last offset of the
     * line, and callers add one to get an exclusive end.
     */
    public final int getBoundaryOffset(final int n, final ResolvedTextDirection layoutDirection) {
        final int lineStart = this.layoutResult.getLineStart(n);
        if (layoutDirection != this.layoutResult.getParagraphDirection(lineStart)) {
            return this.layoutResult.getLineStart(n);
        }
        return this.layoutResult.getMultiParagraph().getLineEnd(n, false) - 1;
    }

    static {
        DIRECTION_RTL = ResolvedTextDirection.Rtl;
        DIRECTION_LTR = ResolvedTextDirection.Ltr;
    }
}
