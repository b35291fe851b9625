/*
 * Toggles one index in the Set held by a state (TypedCallback case 0, moved verbatim; the export
 * dialog's angle rows use it): checked adds the index, unchecked removes it, and a new set
 * replaces the state's value.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;

public final class SelectionToggle implements Transformer {
    public final MutableState value;
    public final int index;

    public SelectionToggle(MutableState value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object transform(Object o) {
                final MutableState mutableState = (MutableState)this.value;
                final boolean b = ((Boolean)o).booleanValue();
                // A new set replaces the state's value: with {1, 3} and index 2, true gives {1, 2,
                // 3}, while false on {1, 2, 3} gives {1, 3}.
                mutableState.setValue(b
                        ? SetsKt.plus((Set) mutableState.getValue(), Integer.valueOf(this.index))
                        : SetsKt.minus((Set) mutableState.getValue(), Integer.valueOf(this.index)));
                return Unit.INSTANCE;
    }
}
