/*
 * View that draws a `PreviewState`'s bitmap as a list of `WatermarkRect` tiles. Each tile copies a
 * full-width strip starting at `srcTop` and places it at `dstTop`. Callers assign `tileSet`; while
 * it is null nothing is drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.List;

public final class TiledBitmapView extends View {
    public PreviewState tileSet;
    public final Paint paint;
    /**
     * The two rects are reused on every draw instead of being allocated inside `onDraw`.
     */
    public final Rect srcRect;
    public final Rect dstRect;

    public TiledBitmapView(Context context) {
        super(context);
        // The value 2 is `Paint.FILTER_BITMAP_FLAG`, so strips that get stretched are filtered.
        this.paint = new Paint(2);
        this.srcRect = new Rect();
        this.dstRect = new Rect();
    }

    // Copies each horizontal strip of the bitmap to its own vertical offset, clipped to the bitmap height
    @Override
    public final void onDraw(Canvas canvas) {
        // Throws `NullPointerException` right away if the canvas is null.
        canvas.getClass();
        PreviewState set = this.tileSet;
        if (set != null) {
            Bitmap bitmap = set.bitmap;
            for (WatermarkRect tile : (List<WatermarkRect>) set.tiles) {
                int bottom = tile.srcTop + tile.height;
                if (bottom > bitmap.getHeight()) {
                    bottom = bitmap.getHeight();
                }
                // Example: `srcTop` 90, `height` 20 and a bitmap height of 100 give `bottom` 100.
                // The 10 source rows are drawn into a 20-row destination, so the strip stretches.
                // A tile starting at or below the bitmap's bottom edge is skipped.
                if (bottom > tile.srcTop) {
                    int w = bitmap.getWidth();
                    int top = tile.dstTop;
                    Rect rect = this.srcRect;
                    rect.set(0, tile.srcTop, w, bottom);
                    Rect rect2 = this.dstRect;
                    rect2.set(0, top, bitmap.getWidth(), tile.height + top);
                    canvas.drawBitmap(bitmap, rect, rect2, this.paint);
                }
            }
        }
    }
}
