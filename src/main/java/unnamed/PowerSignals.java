/*
 * The drive-power values that VehicleStateSampler's on-demand group reads: rear motor speed in
 * rpm, battery voltage and current, and the accelerator position in percent (null unless the
 * pedal reports a valid position). Each is null when it could not be read.
 */
package unnamed;

public final class PowerSignals {
    public final Float motorRpm;
    public final Float batteryVoltage;
    public final Float batteryCurrent;
    public final Integer accelPct;

    public PowerSignals(Float motorRpm, Float batteryVoltage, Float batteryCurrent, Integer accelPct) {
        this.motorRpm = motorRpm;
        this.batteryVoltage = batteryVoltage;
        this.batteryCurrent = batteryCurrent;
        this.accelPct = accelPct;
    }
}
