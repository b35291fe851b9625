/*
 * Maps iw0 ordinals to the case numbers 1 to 3 used by switch statements over EnterExitState. Constants that
 * are not listed keep the value 0.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

// Ordinal lookup table used by switches over EnterExitState.
public abstract class VisibilityMap {
    public static final int[] $SwitchMap$unnamed$iw0;

    static {
        int[] map = new int[EnterExitState.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves 0 for it and
        // the remaining entries are still filled.
        try {
            map[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$iw0 = map;
    }
}
