/*
 * The trip trend chart's metric dropdown callback (moved out of SettingsActionHandler, whose
 * default case R8 had merged it into): the argument is an index into the TripTrendMetric entries.
 * When getOrNull returns null, neither holder is written. Otherwise the first holder (the selected
 * point) is cleared to null and the metric is stored.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class TripMetricSelect implements Transformer {
    public final MutableState stateFlow;
    public final MutableState valueFlow;

    public TripMetricSelect(MutableState mutableState, MutableState mutableState2) {
        this.stateFlow = mutableState;
        this.valueFlow = mutableState2;
    }

    @Override
    public final Object transform(Object obj) {
        MutableState mutableState = this.stateFlow;
        MutableState mutableState2 = this.valueFlow;
        Integer num = (Integer) obj;
        TripTrendMetric metric = (TripTrendMetric) CollectionsKt.getOrNull(TripTrendMetric.getEntries(), num);
        if (metric != null) {
            mutableState.setValue(null);
            mutableState2.setValue(metric);
        }
        return Unit.INSTANCE;
    }
}
