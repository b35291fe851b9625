/*
 * Maps RouteKind ordinals to case numbers 1–3 for switch statements; an ordinal that was not set
 * stays 0.
 */
package unnamed;

public abstract class ResultSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$RouteKind;

    static {
        int[] iArr = new int[RouteKind.values().length];
        try {
            iArr[RouteKind.PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RouteKind.UPLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[RouteKind.NOT_FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$unnamed$RouteKind = iArr;
    }
}
