package unnamed;

/**
 * DisplayMode 枚举到 switch 分支序号的映射。
 */
public abstract class DisplayModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        int[] map = new int[DisplayMode.values().length];
        try {
            map[DisplayMode.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DisplayMode.SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DisplayMode.DUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayMode = map;
    }
}
