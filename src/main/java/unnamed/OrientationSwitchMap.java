/*
 * Builds a table from VerticalOrder ordinals to switch labels: TOP_DOWN gives 1, BOTTOM_UP gives
 * 2, and any other ordinal gives 0.
 */
package unnamed;

import kotlin.io.FileWalkDirection;

/**
 * Switch map from VerticalOrder ordinals to case labels.
 */
public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$unnamed$VerticalOrder;

    static {
        int[] map = new int[FileWalkDirection.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is swallowed so its slot
        // stays 0.
        try {
            map[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VerticalOrder = map;
    }
}
