/*
 * Exposes an enabled flag held in a mutable state that starts false. isEnabled reads its current
 * value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class VisibilityState implements EnabledState {
    public final MutableState enabled = Key3.createState(Boolean.FALSE);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) this.enabled.getValue()).booleanValue();
    }
}
