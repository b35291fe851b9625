/*
 * A rendered watermark: the bitmap and the strips of it that go onto the video frame. Each
 * WatermarkRect copies a full-width strip of the bitmap to its place on the frame.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class PreviewState {
    public final Bitmap bitmap;
    public final List tiles;

    public PreviewState(Bitmap bitmap, List tiles) {
        this.bitmap = bitmap;
        this.tiles = tiles;
    }
}
