/*
 * Finds text boundaries around an index by delegating to PlatformHelpers.cursorAfter and
 * cursorBefore, always with the full text length and the stored TextPaint.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintMeasurer extends BoundaryFinder {
    public final TextPaint paint;
    public final CharSequence text;

    public TextPaintMeasurer(CharSequence text, TextPaint textPaint) {
        this.text = text;
        this.paint = textPaint;
    }

    @Override
    public final int nextBoundary(int index) {
        return PlatformHelpers.cursorAfter(this.paint, this.text, this.text.length(), index);
    }

    @Override
    public final int previousBoundary(int index) {
        return PlatformHelpers.cursorBefore(this.paint, this.text, this.text.length(), index);
    }
}
