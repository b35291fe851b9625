/*
 * Collector that writes every emitted value into the shared MutableState and returns Unit.
 * Both variants behave the same, so the byte changes nothing observable.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateCollector implements FlowCollector {
    public final byte variant;
    public final MutableState state;

    public StateCollector(MutableState mutableValue, byte b) {
        this.variant = b;
        this.state = mutableValue;
    }

    @Override
    public final Object emit(Object obj, Continuation stateSink) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableValue = this.state;
        switch (b) {
            case 0:
                mutableValue.setValue(obj);
                return unit;
            default:
                mutableValue.setValue(obj);
                return unit;
        }
    }
}
