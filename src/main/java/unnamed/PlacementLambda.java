/*
 * Places a measured child inside a layout scope, either centered within a width and height or at
 * an explicit position, depending on which constructor built it.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.math.MathKt;

import kotlin.Unit;

public final class PlacementLambda implements Transformer {
    public final int width;
    public final Placeable placeable;
    public final int height;
    public final byte kind;

    public PlacementLambda(Placeable placeable, int width, int height) {
        this.kind = 1;
        this.placeable = placeable;
        this.width = width;
        this.height = height;
    }

    /**
     * Only the argument order separates this overload, which centers, from the one above, which
     * places at a fixed position.
     */
    public PlacementLambda(int width, Placeable placeable, int height) {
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
        Placeable placeable = this.placeable;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) target;
        switch (kind) {
            // Width 100 with a 40-wide child gives x = 30; a child wider than the box gets a
            // negative x.
            case 0:
                // Centers the placeable inside the given width and height.
                scope.place(placeable, MathKt.roundToInt((width - placeable.getWidth()) / 2.0F), MathKt.roundToInt((height - placeable.getHeight()) / 2.0F), 0.0f);
                return unit;
            default:
                // Here width and height are used directly as the x and y position.
                scope.place(placeable, width, height, 0.0f);
                return unit;
        }
    }
}
