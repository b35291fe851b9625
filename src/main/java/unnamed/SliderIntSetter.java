/*
 * A slider's value-change handler for an int setting: stores the slider's Float value into the
 * MutableState as an int. Moved out of StateValueSetter (tag 0), which now delegates here.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SliderIntSetter implements Transformer {
    public final MutableState state;

    public SliderIntSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object transform(Object o) {
        // Tags 0 and 1 truncate toward zero through the int cast: 2.9f stores 2, -2.9f
        // stores -2 and NaN stores 0.
        Float value = (Float) o;
        float floatValue = value.floatValue();
        state.setValue((int) floatValue);
        return Unit.INSTANCE;
    }
}
