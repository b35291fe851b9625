/*
 * Maps iw0 ordinals to the case numbers 1 to 3 used by switch statements over iw0. Constants that
 * are not listed keep the value 0.
 */
package unnamed;

// Ordinal lookup table used by switches over iw0.
public abstract class VisibilityMap {
    public static final int[] $SwitchMap$unnamed$iw0;

    static {
        int[] map = new int[iw0.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves 0 for it and
        // the remaining entries are still filled.
        try {
            map[iw0.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[iw0.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[iw0.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$iw0 = map;
    }
}
