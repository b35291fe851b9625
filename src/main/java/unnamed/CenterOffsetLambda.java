/*
 * Places a placeable inside a width by height box. Horizontally it goes at the start edge for the
 * layout direction; vertically it always goes at the top.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CenterOffsetLambda extends Lambda implements Transformer {
    public final long contentSize;
    public final int width;
    public final int height;
    public final MeasureScope measureScope;
    public final Placeable placeable;

    public CenterOffsetLambda(Modifier.Node scope, long contentSize, int width, int height, MeasureScope measureScope, Placeable placeable) {
        super(1);
        this.contentSize = contentSize;
        this.width = width;
        this.height = height;
        this.measureScope = measureScope;
        this.placeable = placeable;
    }

    @Override
    public final Object transform(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Width goes in the high 32 bits and height in the low 32, the same packing that
        // contentSize uses.
        long size = ((long) this.width << 32) | (this.height & 0xffffffffL);
        LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
        long contentSize = this.contentSize;
        float halfX = ((int) (size >> 32) - (int) (contentSize >> 32)) / 2.0f;
        float halfY = ((int) (size & 0xffffffffL) - (int) (contentSize & 0xffffffffL)) / 2.0f;
        // bias is -1 for Ltr and +1 otherwise, since -1 * -1 is 1.
        float bias = layoutDirection == LayoutDirection.Ltr ? -1.0f : -1.0f * -1.0f;
        // (1 + -1) is 0, so the vertical offset is always 0.
        float offsetY = (1.0f + -1.0f) * halfY;
        // Example: width 100 with a content width of 60 gives halfX 20. Ltr yields offsetX 0 and
        // Rtl yields round(2 * 20) = 40.
        int offsetX = Math.round((bias + 1.0f) * halfX);
        long offset = (Math.round(offsetY) & 0xffffffffL) | ((long) offsetX << 32);
        placementScope.place(this.placeable, (int) (offset >> 32), (int) offset, 0.0f);
        return Unit.INSTANCE;
    }
}
