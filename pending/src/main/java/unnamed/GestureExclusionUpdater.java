/*
 * Replaces the view's gesture-exclusion area with a single rectangle from the origin to the given
 * width and height, for example Rect(0, 0, 1080, 200).
 */
package unnamed;

import android.graphics.Rect;

/** Sets the gesture-exclusion rect to the full given size. */
public class GestureExclusionUpdater extends TextStyleHelper {
    @Override
    public final void clearState(GestureHostView view, int w, int h) {
        view.setSystemGestureExclusionRects(SharedHelpers.toList(new Rect[]{new Rect(0, 0, w, h)}));
    }

    public GestureExclusionUpdater(byte kind) {
        super(kind);
    }
}
