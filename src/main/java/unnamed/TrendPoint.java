/*
 * One point of the vehicle trend (the 车辆状况 trend card, TrendChart): the time (epoch ms) and the
 * car's readings then, each null when it was not read: mileage (km), traction battery level and
 * fuel level (%), combined / electric / fuel range (km), usable energy (kWh), battery voltage (V)
 * and current (A), speed (km/h), the 12 V battery's voltage (V) and level (%), cabin and outside
 * temperature (℃), accelerator pedal (%) and power (kW). The constructor takes them in the order
 * TrendChart's live merge passes them.
 */
package unnamed;

public final class TrendPoint {
    public final long timestamp;
    public final Float mileage;
    public final Float socPercent;
    public final Float fuelPercent;
    public final Float combinedRange;
    public final Float electricRange;
    public final Float fuelRange;
    public final Float usableEnergy;
    public final Float batteryVoltage;
    public final Float batteryCurrent;
    public final Float speed;
    public final Float auxVoltage;
    public final Float auxLevel;
    public final Float cabinTemperature;
    public final Float outsideTemperature;
    public final Float pedalPosition;
    public final Float powerKw;

    public TrendPoint(long timestamp, Float mileage, Float socPercent, Float fuelPercent, Float combinedRange, Float electricRange,
            Float fuelRange, Float usableEnergy, Float batteryVoltage, Float batteryCurrent, Float speed, Float auxVoltage, Float auxLevel,
            Float cabinTemperature, Float outsideTemperature, Float pedalPosition, Float powerKw) {
        this.timestamp = timestamp;
        this.mileage = mileage;
        this.socPercent = socPercent;
        this.fuelPercent = fuelPercent;
        this.combinedRange = combinedRange;
        this.electricRange = electricRange;
        this.fuelRange = fuelRange;
        this.usableEnergy = usableEnergy;
        this.batteryVoltage = batteryVoltage;
        this.batteryCurrent = batteryCurrent;
        this.speed = speed;
        this.auxVoltage = auxVoltage;
        this.auxLevel = auxLevel;
        this.cabinTemperature = cabinTemperature;
        this.outsideTemperature = outsideTemperature;
        this.pedalPosition = pedalPosition;
        this.powerKw = powerKw;
    }

    /**
     * The point of one energy sample (the energy tracker's trip samples and its live snapshot): the
     * readings the sample has; ranges, usable energy and the 12 V battery stay null.
     */
    public static TrendPoint of(EnergySample sample) {
        return new TrendPoint(sample.atMs, sample.odometerKm, sample.socPercent, sample.fuelPercent, null, null, null, null,
                sample.voltageV, sample.currentA, sample.speedKmh, null, null, sample.cabinTempC, sample.outsideTempC,
                sample.acceleratorPercent, sample.powerKw);
    }

    /**
     * The point of one stored trip sample, at the trip start plus the sample's offset: the readings
     * the row has; mileage, ranges, usable energy and the 12 V battery stay null.
     */
    public static TrendPoint of(SampleRow row, long tripStartMs) {
        return new TrendPoint(tripStartMs + row.offsetSeconds * 1000L, null, row.socPercent, row.fuelPercent, null, null, null, null,
                row.voltageV, row.currentA, row.speedKmh, null, null, row.cabinTempC, row.outsideTempC, row.acceleratorPercent,
                row.powerKw);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrendPoint)) {
            return false;
        }
        TrendPoint that = (TrendPoint) other;
        return this.timestamp == that.timestamp && java.util.Objects.equals(this.mileage, that.mileage)
                && java.util.Objects.equals(this.socPercent, that.socPercent) && java.util.Objects.equals(this.fuelPercent, that.fuelPercent)
                && java.util.Objects.equals(this.combinedRange, that.combinedRange) && java.util.Objects.equals(this.electricRange, that.electricRange)
                && java.util.Objects.equals(this.fuelRange, that.fuelRange) && java.util.Objects.equals(this.usableEnergy, that.usableEnergy)
                && java.util.Objects.equals(this.batteryVoltage, that.batteryVoltage) && java.util.Objects.equals(this.batteryCurrent, that.batteryCurrent)
                && java.util.Objects.equals(this.speed, that.speed) && java.util.Objects.equals(this.auxVoltage, that.auxVoltage)
                && java.util.Objects.equals(this.auxLevel, that.auxLevel) && java.util.Objects.equals(this.cabinTemperature, that.cabinTemperature)
                && java.util.Objects.equals(this.outsideTemperature, that.outsideTemperature)
                && java.util.Objects.equals(this.pedalPosition, that.pedalPosition) && java.util.Objects.equals(this.powerKw, that.powerKw);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.timestamp, this.mileage, this.socPercent, this.fuelPercent, this.combinedRange, this.electricRange,
                this.fuelRange, this.usableEnergy, this.batteryVoltage, this.batteryCurrent, this.speed, this.auxVoltage, this.auxLevel,
                this.cabinTemperature, this.outsideTemperature, this.pedalPosition, this.powerKw);
    }

    @Override
    public final String toString() {
        return "TrendPoint(timestamp=" + this.timestamp + ", mileage=" + this.mileage + ", socPercent=" + this.socPercent + ", speed=" + this.speed
                + ", batteryVoltage=" + this.batteryVoltage + ", cabinTemperature=" + this.cabinTemperature + ")";
    }
}
