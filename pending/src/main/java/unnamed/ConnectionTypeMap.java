/*
 * Maps each ConnectionMode ordinal to a case number from 1 to 4 for switch statements; any
 * constant not listed keeps the default 0.
 */
package unnamed;

/**
 * Ordinal lookup table for switches over {@link ConnectionMode}.
 */
public abstract class ConnectionTypeMap {
    public static final int[] $SwitchMap$unnamed$ConnectionMode;

    static {
        int[] table = new int[ConnectionMode.values().length];
        try {
            table[ConnectionMode.HOTSPOT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[ConnectionMode.BOTH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[ConnectionMode.WIFI.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[ConnectionMode.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ConnectionMode = table;
    }
}
