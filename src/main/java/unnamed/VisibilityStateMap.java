/*
 * Maps each EnterExitState ordinal to a case number: Visible 1, PreEnter 2, PostExit 3. Every
 * other state stays 0, and a constant missing at runtime is skipped through the NoSuchFieldError
 * catch.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

// Ordinal lookup table for switches over EnterExitState.
public abstract class VisibilityStateMap {
    public static final int[] $SwitchMap$unnamed$EnterExitState;

    static {
        int[] is = new int[EnterExitState.values().length];
        try {
            is[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EnterExitState = is;
    }
}
