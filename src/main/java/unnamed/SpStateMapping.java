/*
 * Maps each InitState ordinal to a switch case number: NotInitialized becomes 1, and every other
 * constant stays 0.
 */
package unnamed;

public abstract class SpStateMapping {
    public static final int[] $SwitchMap$unnamed$InitState;

    static {
        int[] values = new int[TriState.values().length];
        try {
            values[TriState.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$InitState = values;
    }
}
