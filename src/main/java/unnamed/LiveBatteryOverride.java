/*
 * Live battery readings of the vehicle status page (车辆状况): each non-null field replaces the
 * matching value of the last full vehicle state on the overview card (VehicleOverviewCard), so the
 * battery level, fuel level, voltage and current follow the car between full reads.
 */
package unnamed;

public final class LiveBatteryOverride {
    public final Float batteryLevel;
    public final Integer fuelLevel;
    public final Float voltage;
    public final Float current;

    public LiveBatteryOverride(Float batteryLevel, Integer fuelLevel, Float voltage, Float current) {
        this.batteryLevel = batteryLevel;
        this.fuelLevel = fuelLevel;
        this.voltage = voltage;
        this.current = current;
    }
}
