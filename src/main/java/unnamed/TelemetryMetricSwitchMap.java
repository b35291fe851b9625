/*
 * Table from TelemetryMetric ordinal to a 1-based case number, in the form Java uses for switch
 * statements on enums.
 */
package unnamed;

public abstract class TelemetryMetricSwitchMap {
    public static final int[] $SwitchMap$unnamed$TelemetryMetric;

    static {
        // The array is sized to all constants, so ordinals not listed below stay 0. Each write
        // sits in its own catch, so a constant missing at run time throws NoSuchFieldError, leaves
        // its slot at 0 and does not fail class initialisation.
        int[] iArr = new int[TripTrendMetric.values().length];
        try {
            iArr[TripTrendMetric.SPEED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TripTrendMetric.POWER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TripTrendMetric.CURRENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TripTrendMetric.VOLTAGE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TripTrendMetric.PEDAL.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[TripTrendMetric.SOC.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$unnamed$TelemetryMetric = iArr;
    }
}
