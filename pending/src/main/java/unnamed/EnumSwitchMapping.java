/*
 * Tables that map enum ordinals to case numbers for switch statements over WifiBand and
 * ConnectionStep. Constants without an entry keep 0, which no case matches.
 */
package unnamed;

public abstract class EnumSwitchMapping {
    public static final int[] $SwitchMap$unnamed$WifiBand;
    public static final int[] $SwitchMap$unnamed$ConnectionStep;

    static {
        // Sized from the enum at class load, so any constant not set below maps to 0.
        int[] bands = new int[WifiBand.values().length];
        try {
            // Each entry has its own NoSuchFieldError catch, so a constant that is absent at run
            // time leaves its slot 0 instead of failing class initialization.
            bands[WifiBand.FiveGhz.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            bands[WifiBand.TwoGhz.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$WifiBand = bands;
        int[] steps = new int[ConnectionStep.values().length];
        try {
            steps[ConnectionStep.ModeGuide.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            steps[ConnectionStep.Negotiate.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            steps[ConnectionStep.Channels.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            steps[ConnectionStep.Ready.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ConnectionStep = steps;
    }
}
