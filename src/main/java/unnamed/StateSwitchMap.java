/*
 * Builds a table from CaptureState ordinals to the case numbers 1 to 6 used by switch statements.
 * Each entry sits in its own try, so a constant that is missing at run time is skipped and its
 * slot stays 0, which matches no case.
 */
package unnamed;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$unnamed$CaptureState;

    static {
        int[] iArr = new int[CaptureState.values().length];
        try {
            iArr[CaptureState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CaptureState.PREPARING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CaptureState.CAPTURING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CaptureState.IDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CaptureState.SAVED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CaptureState.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$CaptureState = iArr;
    }
}
