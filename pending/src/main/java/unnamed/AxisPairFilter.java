/*
 * Feeds timestamped 2D samples, packed into one long, into two independent Lsq2 AxisFilter
 * instances, one for each axis.
 */
package unnamed;

public final class AxisPairFilter {
    public long lastUpdateNs;
    public final AxisFilter xFilter = new AxisFilter(false, FilterMode.Lsq2);
    public final AxisFilter yFilter = new AxisFilter(false, FilterMode.Lsq2);

    // The high 32 bits of xy carry x as float bits, the low 32 bits carry y.
    public final void update(long ns, long xy) {
        float xVal = Float.intBitsToFloat((int)(xy >> 32));
        xFilter.addSample(xVal, ns);
        float yVal = Float.intBitsToFloat((int)(xy & 0xFFFFFFFFL));
        yFilter.addSample(yVal, ns);
    }
}
