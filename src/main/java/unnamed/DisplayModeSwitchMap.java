/*
 * Builds a lookup from ViewMode ordinals to switch case numbers 1 to 3 for AUTO, SINGLE and DUAL;
 * a constant missing at runtime is skipped, and unmapped ordinals stay 0.
 */
package unnamed;

/**
 * DisplayMode 枚举到 switch 分支序号的映射。
 */
public abstract class DisplayModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        int[] map = new int[ViewMode.values().length];
        try {
            map[ViewMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ViewMode.SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ViewMode.DUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayMode = map;
    }
}
