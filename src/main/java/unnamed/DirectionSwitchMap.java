/*
 * Builds a table indexed by LayoutDirection ordinal that holds 1 for Ltr, 2 for Rtl and 0 for any
 * other constant, so a switch can map a direction to a small case number.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class DirectionSwitchMap
{
    public static final int[] $SwitchMap$unnamed$LayoutDirection;

    static
    {
        int[] ordinals = new int[LayoutDirection.values().length];
        try
        {
            ordinals[LayoutDirection.Ltr.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            ordinals[LayoutDirection.Rtl.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$unnamed$LayoutDirection = ordinals;
    }
}
