/*
 * Tables that map enum ordinals to case numbers for switch statements over WifiBand and
 * SetupStep. Constants without an entry keep 0, which no case matches.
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
        int[] steps = new int[SetupStep.values().length];
        try {
            steps[SetupStep.ModeGuide.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            steps[SetupStep.Negotiate.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            steps[SetupStep.Channels.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            steps[SetupStep.Ready.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ConnectionStep = steps;
    }
}
