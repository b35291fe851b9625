/*
 * One reading of the cross-traffic radars as AirconControl.readAcSnapshot takes it: the rear
 * cross-traffic alert for the rear left and rear right area, and the front cross-traffic alert
 * for the front left and front right area. Each raw value is null when it could not be read.
 */
package unnamed;

public final class AcSnapshot {
    public final Integer rearLeft;
    public final Integer rearRight;
    public final Integer frontLeft;
    public final Integer frontRight;

    public AcSnapshot(Integer rearLeft, Integer rearRight, Integer frontLeft, Integer frontRight) {
        this.rearLeft = rearLeft;
        this.rearRight = rearRight;
        this.frontLeft = frontLeft;
        this.frontRight = frontRight;
    }

    @Override
    public final String toString() {
        return "AcSnapshot(rearLeft=" + this.rearLeft + ", rearRight=" + this.rearRight + ", frontLeft="
                + this.frontLeft + ", frontRight=" + this.frontRight + ")";
    }
}
