/*
 * Callback that bumps the count on a CameraController and changes a MutableState. Argument order
 * in the constructor alone picks the kind, and the kind picks what happens to the state.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterToggleAction implements Function0 {
    public final byte kind;
    public final MutableState state;
    public final MutableIntState counter;

    public CounterToggleAction(MutableIntState cameraController, MutableState mutableState) {
        this.kind = (byte) 1;
        this.counter = cameraController;
        this.state = mutableState;
    }

    /**
     * State first selects kind 0; controller first selects kind 1.
     */
    public CounterToggleAction(MutableState mutableState, MutableIntState cameraController) {
        this.kind = (byte) 0;
        this.state = mutableState;
        this.counter = cameraController;
    }

    @Override // unnamed.ValueSource
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableIntState cameraController = this.counter;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                // Kind 0 clears the state to null, then increments the count.
                mutableState.setValue(null);
                cameraController.setIntValue(cameraController.getIntValue() + 1);
                return unit;
            default:
                // Kind 1 increments, then flips the Boolean; a null or non-Boolean state value
                // throws here.
                cameraController.setIntValue(cameraController.getIntValue() + 1);
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
        }
    }
}
