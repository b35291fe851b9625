/*
 * One reading of the parking radar as AirconControl.readAcLimits takes it: the nearest obstacle
 * on the left and on the right side (the smallest valid distance among each side's six sensors),
 * and the front and rear distances, all in centimetres. null means no target was measured or the
 * sensors could not be read.
 */
package unnamed;

public final class ParkingReading {
    public final Integer leftCm;
    public final Integer rightCm;
    public final Integer frontCm;
    public final Integer rearCm;

    public ParkingReading(Integer leftCm, Integer rightCm, Integer frontCm, Integer rearCm) {
        this.leftCm = leftCm;
        this.rightCm = rightCm;
        this.frontCm = frontCm;
        this.rearCm = rearCm;
    }

    /**
     * Whether the obstacle on one side (1 left, 2 right) is at most thresholdCm away; an unknown
     * distance is never near.
     */
    public final boolean isNear(int side, int thresholdCm) {
        Integer distance = side == 1 ? this.leftCm : this.rightCm;
        return distance != null && distance.intValue() <= thresholdCm;
    }

    @Override
    public final String toString() {
        return "ParkingReading(leftCm=" + this.leftCm + ", rightCm=" + this.rightCm + ", frontCm=" + this.frontCm
                + ", rearCm=" + this.rearCm + ")";
    }
}
