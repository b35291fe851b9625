/*
 * Builds a table from RedirectResult ordinals to the fixed case numbers 1 to 4, so a switch can
 * branch on those numbers. The array is sized to the current number of constants. Each slot is set
 * inside its own try, so a missing constant skips only its slot, and unmapped slots stay 0.
 */
package unnamed;

public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$unnamed$RedirectResult;

    static {
        int[] ordinals = new int[NavigationOutcome.values().length];
        try {
            ordinals[NavigationOutcome.Redirected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NavigationOutcome.Cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NavigationOutcome.RedirectCancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NavigationOutcome.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RedirectResult = ordinals;
    }
}
