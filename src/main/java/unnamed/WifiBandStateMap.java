/*
 * Maps each WifiBand ordinal to a case number: TwoGhz 1, FiveGhz 2, Unknown 3. Other bands stay 0,
 * and constants missing at runtime are skipped by the NoSuchFieldError catch.
 */
package unnamed;

// Ordinal lookup table for switches over WifiBand.
public abstract class WifiBandStateMap {
    public static final int[] $SwitchMap$unnamed$WifiBand;

    static {
        int[] is = new int[WifiBand.values().length];
        try {
            is[WifiBand.TwoGhz.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WifiBand.FiveGhz.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WifiBand.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$WifiBand = is;
    }
}
