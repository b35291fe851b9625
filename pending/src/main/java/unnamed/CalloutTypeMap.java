/*
 * Maps each CalloutType ordinal to a case number from 1 to 5 for switch statements; ordinals
 * without an entry stay 0.
 */
package unnamed;

public abstract class CalloutTypeMap {
    public static final int[] $SwitchMap$unnamed$CalloutType;

    static {
        int[] is = new int[CalloutType.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is caught and only that slot
        // stays 0.
        try {
            is[CalloutType.NOTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalloutType.TIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalloutType.IMPORTANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalloutType.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalloutType.CAUTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CalloutType = is;
    }
}
