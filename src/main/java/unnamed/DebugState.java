/*
 * Process-wide debug switch held in a snapshot mutable state that starts false; isEnabled reads
 * its current value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DebugState {
    public static final MutableState enabledState;

    static {
        MutableState state;
        state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        enabledState = state;
    }

    public static boolean isEnabled() {
        return (Boolean) enabledState.getValue();
    }
}
