/*
 * Converts points, packed as two float bit patterns in one long, between two LayoutCoordinates and
 * queries the text layout in scale with them. matrix starts null, so until it is assigned, mapping
 * returns points unchanged and clamping uses an empty rectangle. mapPoint moves a point from
 * inverse's space into matrix's space, and unmapPoint moves it back. clampPoint limits a point to
 * matrix's bounds as seen from inverse. indexAt and containsPoint combine these steps to find a
 * character offset or to test a line's horizontal extent.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.geometry.Rect;

public final class ChartPointMapper {
    public final TextLayoutResult scale;
    public LayoutCoordinates matrix;
    public LayoutCoordinates inverse;

    public ChartPointMapper(TextLayoutResult textBlock, LayoutCoordinates layoutCoordinates) {
        this.scale = textBlock;
        this.matrix = null;
        this.inverse = layoutCoordinates;
    }

    // 把点限制在可见区域内
    public final long clampPoint(long j) {
        // If matrix is null, detached, or gives no bounding box, the rectangle stays ZERO, so
        // every point clamps to (0, 0).
        LayoutCoordinates internalCoordinates = this.matrix;
        Rect rect2 = Rect.Companion.getZero();
        if (internalCoordinates != null) {
            Rect localBoundingBoxOf;
            if (internalCoordinates.isAttached()) {
                LayoutCoordinates targetCoordinate = this.inverse;
                localBoundingBoxOf = targetCoordinate != null ? targetCoordinate.localBoundingBoxOf(internalCoordinates, true) : null;
            } else {
                localBoundingBoxOf = rect2;
            }
            if (localBoundingBoxOf != null) {
                rect2 = localBoundingBoxOf;
            }
        }
        // x is held within [left, right] and y within [top, bottom]; for example, x = -5 with left
        // 0 becomes 0, and an x inside the range is kept.
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float f = rect2.getLeft();
        if (!(intBitsToFloat < f)) {
            f = rect2.getRight();
            if (!(Float.intBitsToFloat((int) (j >> 32)) > f)) {
                f = Float.intBitsToFloat((int) (j >> 32));
            }
        }
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float f2 = rect2.getTop();
        if (!(intBitsToFloat2 < f2)) {
            f2 = rect2.getBottom();
            if (!(Float.intBitsToFloat((int) (4294967295L & j)) > f2)) {
                f2 = Float.intBitsToFloat((int) (j & 4294967295L));
            }
        }
        // The clamped values are repacked with raw bits, giving the same layout as the input.
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * z chooses whether to clamp first; without it, a point outside the box is mapped as it is.
     */
    public final int indexAt(long j, boolean z) {
        if (z) {
            j = clampPoint(j);
        }
        long mapPoint = mapPoint(j);
        return ComposeInterop.offsetForPosition(this.scale.getMultiParagraph(), mapPoint);
    }

    public final boolean containsPoint(long j) {
        long mapPoint = mapPoint(clampPoint(j));
        // Looks up the line at the mapped y, then requires x to lie within that line's left and
        // right edges, inclusive.
        int g = this.scale.getMultiParagraph().getLineForVerticalPosition(Float.intBitsToFloat((int) (mapPoint & 4294967295L)));
        return Float.intBitsToFloat((int) (mapPoint >> 32)) >= this.scale.getLineLeft(g) && Float.intBitsToFloat((int) (mapPoint >> 32)) <= this.scale.getLineRight(g);
    }

    public final long mapPoint(long j) {
        LayoutCoordinates internalCoordinates = this.matrix;
        if (internalCoordinates != null) {
            LayoutCoordinates offset = internalCoordinates.isAttached() ? internalCoordinates : null;
            if (offset != null) {
                LayoutCoordinates targetCoordinate = this.inverse;
                // Both coordinates must be attached; if either one is null or detached, the point
                // is returned unmapped.
                LayoutCoordinates offset2 = targetCoordinate != null ? targetCoordinate.isAttached() ? targetCoordinate : null : null;
                if (offset2 != null) {
                    return ComposeInterop.localPositionOf(offset, offset2, j);
                }
            }
        }
        return j;
    }

    public final long unmapPoint(long j) {
        LayoutCoordinates internalCoordinates = this.matrix;
        if (internalCoordinates != null) {
            LayoutCoordinates offset = internalCoordinates.isAttached() ? internalCoordinates : null;
            if (offset != null) {
                LayoutCoordinates targetCoordinate = this.inverse;
                LayoutCoordinates offset2 = targetCoordinate != null ? targetCoordinate.isAttached() ? targetCoordinate : null : null;
                if (offset2 != null) {
                    // The arguments are reversed from mapPoint, so unmapPoint turns a point mapped
                    // from inverse into matrix's space back into inverse's space.
                    return ComposeInterop.localPositionOf(offset2, offset, j);
                }
            }
        }
        return j;
    }
}
