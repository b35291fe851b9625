/*
 * Immutable sample holding an uptime, a position, a scale factor, a pan offset and an event time;
 * toString formats position and pan offset through FixedMath.format and omits eventTime.
 */
package unnamed;

public final class HistoricalChange {
    public final long eventTime;
    public final long panOffset;
    public final float scaleFactor;
    public final long position;
    public final long uptimeMillis;

    /**
     * The parameters map j to uptimeMillis, j2 to position, f to scaleFactor, j3 to panOffset and
     * j4 to eventTime, which is not the field declaration order.
     */
    public HistoricalChange(long j, long j2, float f, long j3, long j4) {
        this.uptimeMillis = j;
        this.position = j2;
        this.scaleFactor = f;
        this.panOffset = j3;
        this.eventTime = j4;
    }

    @Override
    public final String toString() {
        String a = FixedMath.format(this.position);
        String b = FixedMath.format(this.panOffset);
        StringBuilder sb = new StringBuilder("HistoricalChange(uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(a);
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append(b);
        sb.append(")");
        return sb.toString();
    }
}
