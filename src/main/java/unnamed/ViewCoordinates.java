/*
 * Maps points through a view's global transform, shifted by the offset between its root view's
 * window and screen positions, and applies the result with Filters.applyMatrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinates {
    public static final ViewCoordinates INSTANCE = new ViewCoordinates();

    public final void mapToScreen(View view, float[] points, Matrix matrix, int[] location) {
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View)parent;
            view = parentView;
            parent = view.getParent();
        }
        // Here view is the topmost View ancestor, and location is reused as scratch for both
        // lookups, so it needs at least two slots.
        view.getLocationOnScreen(location);
        int viewXOnScreen = location[0];
        int viewYOnScreen = location[1];
        view.getLocationInWindow(location);
        int rootXInWindow = location[0];
        int rootYInWindow = location[1];
        matrix.postTranslate((float)(rootXInWindow - viewXOnScreen), (float)(rootYInWindow - viewYOnScreen));
        ComposeInterop.setMatrixFrom(matrix, points);
    }
}
