/*
 * Adapts a two-argument composable callback: it casts the composer, checks the change flag and
 * renders either an info-row list or a metric item with the stored action.
 */
package unnamed;

import java.util.List;

public final class BinaryAction implements BiTransformer {
    public final byte tag;
    public final Object list;
    public final ChainStep action;

    public BinaryAction(Object obj, ChainStep action, int index, byte tag) {
        this.tag = tag;
        this.list = obj;
        this.action = action;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;

        // Tag 0 treats the stored object as a List for InfoRowList; any other tag treats it as
        // MetricData.
        if (this.tag == 0) {
            List list = (List) this.list;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();

            int changed = AppUtils.interleaveBits(1);

            BatteryCardsKt.InfoRowList(list, this.action, composer, changed);
        } else {
            MetricData metricData = (MetricData) this.list;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();

            int changed = AppUtils.interleaveBits(1);

            VehicleDashboardComponents.showMetricItem(metricData, this.action, composer, changed);
        }

        return unit;
    }
}
