/*
 * Builds three lookup tables, one per enum, that turn a constant's ordinal into a fixed case
 * number starting at 1, so switches over these enums branch on stable numbers instead of on
 * ordinals. The tables are filled once in the static block and only read afterward.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$TripStatsMode;
    public static final int[] $SwitchMap$unnamed$ColorVariant;
    public static final int[] $SwitchMap$unnamed$VehicleSignal;

    static {
        int[] iArr = new int[TripMode.values().length];
        // Each store has its own try block, so a constant that is absent at run time raises
        // NoSuchFieldError for that entry alone; its slot stays 0, which matches no case.
        try {
            iArr[TripMode.REALTIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TripMode.TIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TripMode.DISTANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TripMode.TRIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TripStatsMode = iArr;
        int[] iArr2 = new int[ButtonVariant.values().length];
        try {
            iArr2[ButtonVariant.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ButtonVariant.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ButtonVariant.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ButtonVariant.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ButtonVariant.DANGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ColorVariant = iArr2;
        // Only BATTERY_VOLTAGE gets a case number; every other VehicleSignal ordinal maps to 0.
        int[] iArr3 = new int[TripMetric.values().length];
        try {
            iArr3[TripMetric.BATTERY_VOLTAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$VehicleSignal = iArr3;
    }
}
