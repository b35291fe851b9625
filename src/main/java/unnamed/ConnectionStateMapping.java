/*
 * Maps only the Idle ordinal to case 1, and the catch tolerates Idle being missing at runtime.
 * Every other ConnectionState ordinal stays 0.
 */
package unnamed;

public abstract class ConnectionStateMapping {
    public static final int[] $SwitchMap$unnamed$ConnectionState;

    static {
        int[] iArr = new int[ConnectionState.values().length];
        try {
            iArr[ConnectionState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$ConnectionState = iArr;
    }
}
