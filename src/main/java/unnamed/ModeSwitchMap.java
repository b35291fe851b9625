/*
 * Table from OpenMode ordinals to switch cases: CREATE maps to 1 and every other constant maps to
 * 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$OpenMode;

    static {
        int[] is = new int[OpenMode.values().length];
        try {
            is[OpenMode.CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OpenMode = is;
    }
}
