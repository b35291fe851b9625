/*
 * A no-argument action that writes a fixed boolean into a mutable state (the trip selector menu's
 * open and dismiss actions; FlagResetAction kinds 22 and 23).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFlagSetter implements Function0 {
    public final MutableState state;
    public final boolean value;

    public StateFlagSetter(MutableState state, boolean value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
