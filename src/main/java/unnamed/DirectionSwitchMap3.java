/*
 * Builds a table from each DragHandle ordinal to a fixed case number, from 1 to 10, so that
 * switches over handles can use stable numbers.
 */
package unnamed;

public abstract class DirectionSwitchMap3 {

    public static final int[] $SwitchMap$unnamed$DragHandle;

    static {
        // The array is sized from the current enum, so every ordinal is a valid index, and a
        // handle with no mapping keeps the value 0.
        int[] is = new int[DragHandle.values().length];
        // Each assignment catches NoSuchFieldError separately, so a constant missing at runtime
        // leaves only its own slot at 0 and the others are still filled.
        try {
            is[DragHandle.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DragHandle.Move.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DragHandle.Left.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DragHandle.Right.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DragHandle.Top.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DragHandle.Bottom.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DragHandle.LeftTop.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[DragHandle.TopRight.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[DragHandle.RightBottom.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[DragHandle.BottomLeft.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DragHandle = is;
    }
}
