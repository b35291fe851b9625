/*
 * Places each non-null placeable of an AlignedPlaceables owner within that owner's width and
 * height, using the FallbackItem placement scope it is given. Mode 0 uses the owner's other
 * placeables and other dimensions; any other mode uses the main ones. Both branches run the same
 * steps for each item: pack the size and the available space into longs, derive centring offsets,
 * scale them by fixed biases, then place the item.
 */
package unnamed;

public final class ArrangeLambda extends AbstractByteEnum implements Transformer {
    public final byte mode;
    public final AlignedPlaceables owner;

    @Override
    public final Object transform(final Object o) {
        switch (this.mode) {
            default: {
                final FallbackItem scope = (FallbackItem) o;
                final AlignedPlaceables placeablesOwner = this.owner;
                final IntSizeValue[] items = placeablesOwner.placeables;
                final int width = placeablesOwner.width;
                final int height = placeablesOwner.height;
                for (int length = items.length, n = 0; n < length; ++n) {
                    final IntSizeValue item = items[n];
                    // Null slots are skipped, so the array may be sparse.
                    if (item != null) {
                        // Sizes and positions are packed as width/x in the high and height/y in the low 32 bits
                        final long size = ((long) item.width << 32) | (item.height & 0xFFFFFFFFL);
                        final long space = (height & 0xFFFFFFFFL) | ((long) width << 32);
                        final TextDirection direction = TextDirection.Ltr;
                        // halfWidth and halfHeight are the centring offsets. With the direction
                        // fixed to Ltr the bias is -1 and the y factor is 0, so both offsets scale
                        // to zero. For example, an 80x40 item in 200x100 space gives halfWidth 60
                        // and halfHeight 30, yet x = round(0 * 60) = 0 and y = 0, so the item
                        // lands at the top-left corner.
                        final float halfWidth = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
                        final float halfHeight = ((int) (space & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL)) / 2.0f;
                        final float bias = direction == TextDirection.Ltr ? -1.0f : -1.0f * -1.0f;
                        final float y = (1.0f + -1.0f) * halfHeight;
                        final int x = Math.round((1.0f + bias) * halfWidth);
                        // The position is packed and then unpacked only to split x and y for
                        // FallbackItem.place.
                        final long j = (Math.round(y) & 0xFFFFFFFFL) | ((long) x << 32);
                        FallbackItem.place(scope, item, (int) (j >> 32), (int) (j & 0xFFFFFFFFL));
                    }
                }
                return UnitValue.INSTANCE;
            }

            case 0: {
                final FallbackItem scope2 = (FallbackItem) o;
                final AlignedPlaceables placeablesOwner2 = this.owner;
                final IntSizeValue[] items2 = placeablesOwner2.otherPlaceables;
                final int width2 = placeablesOwner2.otherWidth;
                final int height2 = placeablesOwner2.otherHeight;
                for (int length2 = items2.length, n2 = 0; n2 < length2; ++n2) {
                    final IntSizeValue item2 = items2[n2];
                    if (item2 != null) {
                        final long size2 = (item2.height & 0xFFFFFFFFL) | ((long) item2.width << 32);
                        final long space2 = ((long) width2 << 32) | (height2 & 0xFFFFFFFFL);
                        final TextDirection direction2 = TextDirection.Ltr;
                        final float halfWidth2 = ((int) (space2 >> 32) - (int) (size2 >> 32)) / 2.0f;
                        final float halfHeight2 = ((int) (space2 & 0xFFFFFFFFL) - (int) (size2 & 0xFFFFFFFFL)) / 2.0f;
                        final float bias2 = direction2 == TextDirection.Ltr ? -1.0f : -1.0f * -1.0f;
                        final float y2 = (1.0f + -1.0f) * halfHeight2;
                        final int x2 = Math.round((1.0f + bias2) * halfWidth2);
                        final long j2 = (Math.round(y2) & 0xFFFFFFFFL) | ((long) x2 << 32);
                        FallbackItem.place(scope2, item2, (int) (j2 >> 32), (int) (j2 & 0xFFFFFFFFL));
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public ArrangeLambda(final AlignedPlaceables owner, final byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }
}
