/*
 * Transformer that moves a region of a FallbackItem by amount toward negative coordinates along
 * one axis chosen by direction.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

public final class ShiftAction implements Transformer {
    public final byte direction;
    public final Placeable region;
    public final int amount;

    public ShiftAction(Placeable region, int amount, byte direction) {
        this.direction = direction;
        this.region = region;
        this.amount = amount;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.amount;
        int i2 = this.direction;
        Placeable nearestPropValue = this.region;
        Placeable.PlacementScope fallbackItem = (Placeable.PlacementScope) obj;
        // Direction 0 moves the second coordinate and any other value moves the first, so amount 5
        // gives offsets (0, -5) or (-5, 0).
        switch (i2) {
            case 0:
                fallbackItem.placeRelative(nearestPropValue, 0, -i, 0.0f);
                return unit;
            default:
                fallbackItem.placeRelative(nearestPropValue, -i, 0, 0.0f);
                return unit;
        }
    }
}
