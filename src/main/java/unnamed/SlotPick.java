/*
 * Picking a slot (seat and window mode) on the screensaver crop page: the page's selected-slot
 * state takes the picked SeatItem. Moved verbatim out of StateValueSetter tag 22.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SlotPick implements Transformer {
    public final MutableState state;

    public SlotPick(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object transform(Object o) {
        MutableState state = this.state;
                SeatItem pd = (SeatItem) o;
                pd.getClass();
                state.setValue(pd);
        return Unit.INSTANCE;
    }
}
