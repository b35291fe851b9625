/*
 * Builds a table from DangerLevel ordinals to switch case numbers 1 to 3; each catch lets a
 * constant missing at runtime be skipped, leaving its entry at 0.
 */
package unnamed;

public abstract class DangerLevelMapping {
    public static final int[] $SwitchMap$unnamed$DangerLevel;

    static {
        int[] iArr = new int[DangerLevel.values().length];
        try {
            iArr[DangerLevel.DANGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DangerLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[DangerLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$unnamed$DangerLevel = iArr;
    }
}
