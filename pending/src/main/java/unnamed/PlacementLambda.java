/*
 * Places a measured child inside a layout scope, either centered within a width and height or at
 * an explicit position, depending on which constructor built it.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementLambda implements Transformer {
    public final int width;
    public final IntSizeValue placeable;
    public final int height;
    public final byte kind;

    public PlacementLambda(IntSizeValue placeable, int width, int height) {
        this.kind = 1;
        this.placeable = placeable;
        this.width = width;
        this.height = height;
    }

    /**
     * Only the argument order separates this overload, which centers, from the one above, which
     * places at a fixed position.
     */
    public PlacementLambda(int width, IntSizeValue placeable, int height) {
        this.kind = 0;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public final Object transform(Object target) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int height = this.height;
        int width = this.width;
        IntSizeValue placeable = this.placeable;
        FallbackItem scope = (FallbackItem) target;
        switch (kind) {
            // Width 100 with a 40-wide child gives x = 30; a child wider than the box gets a
            // negative x.
            case 0:
                // Centers the placeable inside the given width and height.
                FallbackItem.place(scope, placeable, RoundingUtils.roundToInt((width - placeable.width) / 2.0F), RoundingUtils.roundToInt((height - placeable.height) / 2.0F));
                return unit;
            default:
                // Here width and height are used directly as the x and y position.
                FallbackItem.place(scope, placeable, width, height);
                return unit;
        }
    }
}
