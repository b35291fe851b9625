/*
 * Feeds timestamped 2D samples, packed into one long, into two independent Lsq2 AxisFilter
 * instances, one for each axis.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class AxisPairFilter {
    public long lastUpdateNs;
    public final VelocityTracker1D xFilter = new VelocityTracker1D(false, VelocityTracker1D.Strategy.Lsq2);
    public final VelocityTracker1D yFilter = new VelocityTracker1D(false, VelocityTracker1D.Strategy.Lsq2);

    // The high 32 bits of xy carry x as float bits, the low 32 bits carry y.
    public final void update(long ns, long xy) {
        float xVal = Float.intBitsToFloat((int)(xy >> 32));
        xFilter.addDataPoint(ns, xVal);
        float yVal = Float.intBitsToFloat((int)(xy & 0xFFFFFFFFL));
        yFilter.addDataPoint(ns, yVal);
    }
}
