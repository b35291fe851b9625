/*
 * Maps each ThumbHit ordinal to a fixed case number for switch statements: START is 1, END is 2, BODY
 * is 3, and any other phase is 0. Each assignment catches NoSuchFieldError, so a missing constant
 * leaves its slot at zero instead of stopping the class from loading.
 */
package unnamed;

public abstract class PhaseSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$Phase;

    static {
        int[] ordinals = new int[ThumbHit.values().length];
        try {
            ordinals[ThumbHit.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThumbHit.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThumbHit.BODY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Phase = ordinals;
    }
}
