/*
 * Finds text boundaries around an index by delegating to PlatformHelpers.cursorAfter and
 * cursorBefore, always with the full text length and the stored TextPaint.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

public final class TextPaintMeasurer extends GraphemeClusterSegmentFinder {
    public final TextPaint paint;
    public final CharSequence text;

    public TextPaintMeasurer(CharSequence text, TextPaint textPaint) {
        this.text = text;
        this.paint = textPaint;
    }

    @Override
    public final int next(int index) {
        return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, index, Paint.CURSOR_AFTER);
    }

    @Override
    public final int previous(int index) {
        return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, index, Paint.CURSOR_BEFORE);
    }
}
