/*
 * Exposes an enabled flag held in a mutable state that starts false. isEnabled reads its current
 * value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.WindowInfo;

public final class VisibilityState implements WindowInfo {
    public final MutableState enabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final boolean isWindowFocused() {
        return ((Boolean) this.enabled.getValue()).booleanValue();
    }
}
