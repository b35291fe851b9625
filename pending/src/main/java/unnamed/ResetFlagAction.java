/*
 * Action that sets the held MutableState flag to false and returns Unit. Both kind values do
 * exactly the same thing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetFlagAction implements Action {
    public final MutableState flag;
    public final byte kind;

    public ResetFlagAction(MutableState mutableState, byte b) {
        this.kind = b;
        this.flag = mutableState;
    }

    @Override
    public final Object get2() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.flag;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
