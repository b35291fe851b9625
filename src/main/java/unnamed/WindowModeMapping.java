/*
 * Ordinals without an entry stay 0, which matches no branch number.
 */
package unnamed;

/**
 * WindowMode 枚举序号到 switch 分支编号的映射表。
 */
public abstract class WindowModeMapping {
    public static final int[] $SwitchMap$unnamed$WindowMode;

    static {
        int[] ordinals = new int[DisplayMode.values().length];
        // Each entry is guarded so that a constant missing at runtime leaves its slot at 0 instead
        // of failing class initialization.
        try {
            ordinals[DisplayMode.Passenger.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DisplayMode.MainWindowed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DisplayMode.MainFull.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$WindowMode = ordinals;
    }
}
