/*
 * A ViewGroup that reports no children, ignores layout and measures to 0 by 0. It serves only as
 * the parent through which drawChildView draws a view onto a given surface's canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.graphics.AndroidCanvas;

// A ViewGroup that never lays out or measures; it is only used to draw child views onto a canvas.
public abstract class EmptyLayoutGroup extends ViewGroup {
    public EmptyLayoutGroup(Context context) {
        super(context);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null stops invalidation from going further up the parent chain.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public final void drawChildView(androidx.compose.ui.graphics.Canvas surface, View view, long drawingTime) {
        // surface must be an AndroidCanvas, or the cast throws; the view is drawn into that
        // surface's canvas with the normal drawChild handling.
        super.drawChild(((AndroidCanvas) surface).getInternalCanvas(), view, drawingTime);
    }
}
