/*
 * Feeds pointer frames into the paired x/y velocity filter (moved out of TripChartsKt, where R8 had merged it;
 * a copy of the Compose pointer velocity tracker code).
 */
package unnamed;

import java.util.List;

public final class VelocitySamples {
    /**
     * Feeds one pointer frame into the paired x/y filter. A frame flagged by isHandleRight first
     * clears both axes. A frame that is not hidden adds its historical samples and then its own
     * position. A hidden frame that arrives after a long gap clears both axes, and the frame's
     * time is always stored as the last update.
     */
    public static final void appendSamples(FilterState state, ImageFrame frame) {
        AxisPairFilter filter = (AxisPairFilter) state.filter;
        AxisFilter yFilter = filter.yFilter;
        AxisFilter xFilter = filter.xFilter;
        // Clearing on reset happens before any sample is added, so the frame's own samples start a
        // fresh history.
        boolean reset = PointerChecks.isHandleRight(frame);
        long time = frame.timeMs;
        if (reset) {
            FilterSlot[] xSlots = xFilter.slots;
            ByteUtils.fillNull(xSlots, 0, xSlots.length);
            xFilter.size = 0;
            FilterSlot[] ySlots = yFilter.slots;
            ByteUtils.fillNull(ySlots, 0, ySlots.length);
            yFilter.size = 0;
            filter.lastUpdateNs = 0L;
        }
        // Historical samples are fed oldest-first as the list returns them, before the current
        // position, so the filter receives samples in time order.
        if (!PointerChecks.isHandleHidden(frame)) {
            List history = frame.historicalChanges();
            int size = history.size();
            for (int i = 0; i < size; i++) {
                HistoricalSample sample = (HistoricalSample) history.get(i);
                // Each update pairs a time with a position packed by FixedMath.toFixed, using 0 as
                // its second argument.
                filter.update(sample.uptimeMillis, FixedMath.toFixed(sample.eventTime, 0L));
            }
            filter.update(time, FixedMath.toFixed(frame.packedPosition, 0L));
        }
        // a long gap before the release makes the collected history stale
        if (PointerChecks.isHandleHidden(frame) && time - filter.lastUpdateNs > 40L) {
            // With the last update at 1000 and the release at 1050, the gap of 50 exceeds 40, so
            // both axes are emptied. A release at 1030 keeps the history. The gap uses the stored
            // time from before this frame's update.
            FilterSlot[] xSlots = xFilter.slots;
            ByteUtils.fillNull(xSlots, 0, xSlots.length);
            xFilter.size = 0;
            FilterSlot[] ySlots = yFilter.slots;
            ByteUtils.fillNull(ySlots, 0, ySlots.length);
            yFilter.size = 0;
            filter.lastUpdateNs = 0L;
        }
        // This is always recorded last, even after a clear, so the next frame measures its gap
        // from this frame.
        filter.lastUpdateNs = time;
    }

}
