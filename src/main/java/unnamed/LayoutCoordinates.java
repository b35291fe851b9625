/*
 * Declares the queries a laid-out element offers for mapping positions between its own space, its
 * parent, the root, the window and the screen, and for reading its size, bounds and attachment.
 * Positions and sizes are passed as packed long values.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public interface LayoutCoordinates {

    long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);

    void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix);

    long windowToLocal(long localPosition);

    long localToRoot(long localPosition);

    long localToWindow(long localPosition);

    boolean isAttached();

    long screenToLocal(long localPosition);

    void transformToScreen(float[] matrix);

    long localToScreen(long localPosition);

    Rect localBoundingBoxOf(LayoutCoordinates coordinates, boolean clipBounds);

    LayoutCoordinates parentCoordinates();

    long positionInParent(LayoutCoordinates coordinates, long localPosition);

    long size();
}
