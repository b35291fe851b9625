/*
 * Maps each u21 constant's ordinal to a case number (ActiveParent 1, Active 2, Captured 3,
 * Inactive 4) so switches over u21 can branch on ints. A constant missing at run time is skipped,
 * and its entry stays 0.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class ActiveStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$u21;

    static {
        int[] iArr = new int[FocusStateImpl.values().length];
        try {
            iArr[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$unnamed$u21 = iArr;
    }
}
