/*
 * Maps each CompositionPhase ordinal to a dense case number starting at 1, for switch statements.
 * The array is built once, at class load.
 */
package unnamed;

public abstract class ComposeStateOrdinalMap {
    public static final int[] $SwitchMap$unnamed$CompositionPhase;

    static {
        // The array is sized from values(), so every ordinal is a valid index. Slots that are
        // never set stay 0, which matches no case.
        int[] ordinals = new int[RequestState.values().length];
        try {
            // Each store is wrapped so that a missing constant raises NoSuchFieldError, leaves its
            // slot at 0 and lets class loading go on. For example, Applied maps to 5.
            ordinals[RequestState.InitialPending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestState.RecomposePending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestState.Recomposing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestState.ApplyPending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestState.Applied.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestState.Cancelled.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestState.Invalid.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CompositionPhase = ordinals;
    }
}
