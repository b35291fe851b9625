/*
 * A zero-argument callback whose behaviour depends on its mode. Mode 0 copies the source's value
 * into valueState and clears flagState. Any other mode raises flagState when valueState holds a
 * positive int, and otherwise calls the source only for its effect.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagUpdater implements Function0 {
    public final byte mode;
    public final Function0 source;
    public final MutableState valueState;
    public final MutableState flagState;

    public FlagUpdater(Function0 valueSource, MutableState mutableState, MutableState mutableState2, byte b) {
        this.mode = b;
        this.source = valueSource;
        this.valueState = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.valueState.setValue(this.source.invoke());
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // At 0 or below the flag is left as it was and the source runs instead; the flag
                // is set only for values above zero.
                if (((Number) this.valueState.getValue()).intValue() > 0) {
                    this.flagState.setValue(Boolean.TRUE);
                } else {
                    this.source.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
