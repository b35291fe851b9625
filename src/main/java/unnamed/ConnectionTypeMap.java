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
        int[] table = new int[ConnectionType.values().length];
        try {
            table[ConnectionType.HOTSPOT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[ConnectionType.BOTH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[ConnectionType.WIFI.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            table[ConnectionType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ConnectionMode = table;
    }
}
