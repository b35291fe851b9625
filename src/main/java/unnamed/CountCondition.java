/*
 * Answers one of two count-based conditions over a CounterPair, reading both counters on each
 * call.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class CountCondition implements Function0 {
    public final byte kind;
    public final ScrollState counters;

    public CountCondition(ScrollState counters, byte kind) {
        this.kind = kind;
        this.counters = counters;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.kind) {
            case 0:
                // Kind 0 is true while current is below total. Other kinds are true while current
                // is positive; with current 3 and total 3, kind 0 gives false and the other kinds
                // give true.
                z = counters.getValue() < counters.getMaxValue();
                break;
            default:
                z = counters.getValue() > 0;
        }
        return Boolean.valueOf(z);
    }
}
