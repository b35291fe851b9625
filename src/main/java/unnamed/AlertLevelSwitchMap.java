/*
 * Maps each DangerLevel ordinal to a case number: DANGER to 1, WARNING to 2 and INFO to 3, so a
 * switch can index this table. Slots left unset stay 0.
 */
package unnamed;

public abstract class AlertLevelSwitchMap {
    public static final int[] $SwitchMap$unnamed$AlertLevel;

    static {
        int[] map = new int[DangerLevel.values().length];
        // A NoSuchFieldError is swallowed so that a constant absent at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            map[DangerLevel.DANGER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DangerLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[DangerLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$AlertLevel = map;
    }
}
