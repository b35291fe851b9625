/*
 * The fast-changing vehicle values that VehicleConfigReader.readSnapshot reads in one pass and
 * VehicleStateSampler refreshes every 250 ms: turn lights and hazard lamps, beams and fog lamp,
 * gear, speed, steering angle, buckles, brake, accelerator and the battery's voltage and current.
 * Every field is boxed and null when its property could not be read; EMPTY (all null) stands for
 * a device that is not a vehicle head unit.
 */
package unnamed;

public final class CachedValue {
    public static final CachedValue EMPTY = new CachedValue(null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null);

    /** Turn light switch: 0 off, 1 left, 2 right. */
    public final Integer turnSignal;
    public final Boolean leftIndicator;
    public final Boolean rightIndicator;
    /** Hazard lamps on. */
    public final Boolean hazard;
    public final Integer gear;
    public final Integer centerLock;
    /** Speed in km/h. */
    public final Float speed;
    /** Steering wheel angle in degrees, -720..720. */
    public final Float steeringAngle;
    public final Integer driverBuckle;
    public final Integer passengerBuckle;
    public final Boolean lowBeam;
    public final Boolean highBeam;
    public final Boolean fog;
    public final Boolean brakePressed;
    public final Integer epb;
    /** Accelerator pedal position 0..100, null unless the pedal reports a valid position. */
    public final Integer acceleratorPercent;
    public final Float batteryVoltage;
    public final Float batteryCurrent;

    public CachedValue(Integer turnSignal, Boolean leftIndicator, Boolean rightIndicator, Boolean hazard,
            Integer gear, Integer centerLock, Float speed, Float steeringAngle, Integer driverBuckle,
            Integer passengerBuckle, Boolean lowBeam, Boolean highBeam, Boolean fog, Boolean brakePressed,
            Integer epb, Integer acceleratorPercent, Float batteryVoltage, Float batteryCurrent) {
        this.turnSignal = turnSignal;
        this.leftIndicator = leftIndicator;
        this.rightIndicator = rightIndicator;
        this.hazard = hazard;
        this.gear = gear;
        this.centerLock = centerLock;
        this.speed = speed;
        this.steeringAngle = steeringAngle;
        this.driverBuckle = driverBuckle;
        this.passengerBuckle = passengerBuckle;
        this.lowBeam = lowBeam;
        this.highBeam = highBeam;
        this.fog = fog;
        this.brakePressed = brakePressed;
        this.epb = epb;
        this.acceleratorPercent = acceleratorPercent;
        this.batteryVoltage = batteryVoltage;
        this.batteryCurrent = batteryCurrent;
    }
}
