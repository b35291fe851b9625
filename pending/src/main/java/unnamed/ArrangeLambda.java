/*
 * Places each non-null placeable of an AlignedPlaceables owner within that owner's width and
 * height, using the FallbackItem placement scope it is given. Mode 0 uses the owner's other
 * placeables and other dimensions; any other mode uses the main ones. Both branches run the same
 * steps for each item: pack the size and the available space into longs, derive centring offsets,
 * scale them by fixed biases, then place the item.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ArrangeLambda extends Lambda implements Transformer {
    public final byte mode;
    public final AlignedPlaceables owner;

    @Override
    public final Object transform(final Object o) {
        switch (this.mode) {
            default: {
                final Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                final AlignedPlaceables placeablesOwner = this.owner;
                final Placeable[] items = placeablesOwner.placeables;
                final int width = placeablesOwner.width;
                final int height = placeablesOwner.height;
                for (int length = items.length, n = 0; n < length; ++n) {
                    final Placeable item = items[n];
                    // Null slots are skipped, so the array may be sparse.
                    if (item != null) {
                        // Sizes and positions are packed as width/x in the high and height/y in the low 32 bits
                        final long size = ((long) item.getWidth() << 32) | (item.getHeight() & 0xFFFFFFFFL);
                        final long space = (height & 0xFFFFFFFFL) | ((long) width << 32);
                        final LayoutDirection direction = LayoutDirection.Ltr;
                        // halfWidth and halfHeight are the centring offsets. With the direction
                        // fixed to Ltr the bias is -1 and the y factor is 0, so both offsets scale
                        // to zero. For example, an 80x40 item in 200x100 space gives halfWidth 60
                        // and halfHeight 30, yet x = round(0 * 60) = 0 and y = 0, so the item
                        // lands at the top-left corner.
                        final float halfWidth = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
                        final float halfHeight = ((int) (space & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL)) / 2.0f;
                        final float bias = direction == LayoutDirection.Ltr ? -1.0f : -1.0f * -1.0f;
                        final float y = (1.0f + -1.0f) * halfHeight;
                        final int x = Math.round((1.0f + bias) * halfWidth);
                        // The position is packed and then unpacked only to split x and y for
                        // FallbackItem.place.
                        final long j = (Math.round(y) & 0xFFFFFFFFL) | ((long) x << 32);
                        scope.place(item, (int) (j >> 32), (int) (j & 0xFFFFFFFFL), 0.0f);
                    }
                }
                return Unit.INSTANCE;
            }

            case 0: {
                final Placeable.PlacementScope scope2 = (Placeable.PlacementScope) o;
                final AlignedPlaceables placeablesOwner2 = this.owner;
                final Placeable[] items2 = placeablesOwner2.otherPlaceables;
                final int width2 = placeablesOwner2.otherWidth;
                final int height2 = placeablesOwner2.otherHeight;
                for (int length2 = items2.length, n2 = 0; n2 < length2; ++n2) {
                    final Placeable item2 = items2[n2];
                    if (item2 != null) {
                        final long size2 = (item2.getHeight() & 0xFFFFFFFFL) | ((long) item2.getWidth() << 32);
                        final long space2 = ((long) width2 << 32) | (height2 & 0xFFFFFFFFL);
                        final LayoutDirection direction2 = LayoutDirection.Ltr;
                        final float halfWidth2 = ((int) (space2 >> 32) - (int) (size2 >> 32)) / 2.0f;
                        final float halfHeight2 = ((int) (space2 & 0xFFFFFFFFL) - (int) (size2 & 0xFFFFFFFFL)) / 2.0f;
                        final float bias2 = direction2 == LayoutDirection.Ltr ? -1.0f : -1.0f * -1.0f;
                        final float y2 = (1.0f + -1.0f) * halfHeight2;
                        final int x2 = Math.round((1.0f + bias2) * halfWidth2);
                        final long j2 = (Math.round(y2) & 0xFFFFFFFFL) | ((long) x2 << 32);
                        scope2.place(item2, (int) (j2 >> 32), (int) (j2 & 0xFFFFFFFFL), 0.0f);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ArrangeLambda(final AlignedPlaceables owner, final byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }
}
