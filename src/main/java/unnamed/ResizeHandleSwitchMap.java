/*
 * Builds a lookup from ResizeHandle ordinals to switch case numbers, giving NONE 1, MOVE 2, LEFT,
 * TOP, RIGHT and BOTTOM 3 to 6, and the combined handles 7 to 10.
 */
package unnamed;

/**
 * ResizeHandle 枚举到 switch 分支序号的映射。
 */
public abstract class ResizeHandleSwitchMap {
    public static final int[] $SwitchMap$unnamed$ResizeHandle;

    static {
        // Sized from the runtime enum, so ordinals not listed below keep 0, which matches no case.
        int[] map = new int[ResizeHandle.values().length];
        try {
            // Each entry is guarded on its own, so a constant missing at runtime leaves its slot 0
            // without stopping the others.
            map[ResizeHandle.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResizeHandle.MOVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResizeHandle.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResizeHandle.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResizeHandle.RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResizeHandle.BOTTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResizeHandle.LEFT_TOP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResizeHandle.TOP_RIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResizeHandle.RIGHT_BOTTOM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResizeHandle.BOTTOM_LEFT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ResizeHandle = map;
    }
}
