/*
 * Stores the arguments for one of two options-panel builders so they can run later as a
 * two-argument callback. mode is fixed by which constructor ran and decides which builder invoke
 * calls.
 */
package unnamed;

/** 选项面板的重组回调：mode 0 调 {@link EnumUtils#optionsPanel}，mode 1 调 {@link MathUtil#buildOptionsPanel}。 */
public final class DeferredCall2 implements BiCallback {
    public final byte mode;
    public final ComposeWrapper policy;
    public final ValueSource primary;
    public final ChainStep tracker;
    public final Object first;
    public final Object label;
    public final boolean flag;
    public final Object extra;
    public final Object fallback;
    public final int count;

    /**
     * Mode 0: first and label hold callbacks, extra a ContainerModifier and fallback a
     * PanelContent, and count is later folded into the flags argument.
     */
    public DeferredCall2(ComposeWrapper policy, ValueSource primary, ChainStep tracker, BiCallback first, BiCallback label, boolean flag, ContainerModifier extra, PanelContent fallback, int count) {
        this.policy = policy;
        this.primary = primary;
        this.tracker = tracker;
        this.first = first;
        this.label = label;
        this.flag = flag;
        this.extra = extra;
        this.fallback = fallback;
        this.count = count;
        this.mode = 0;
    }

    /**
     * Mode 1: first and label hold strings, and extra and fallback hold ValueSources. The last int
     * is discarded, and count is passed as a plain argument.
     */
    public DeferredCall2(String first, boolean flag, int count, ValueSource primary, ChainStep tracker, String label, ValueSource extra, ValueSource fallback, ComposeWrapper policy, int _ignored) {
        this.first = first;
        this.flag = flag;
        this.count = count;
        this.primary = primary;
        this.tracker = tracker;
        this.label = label;
        this.extra = extra;
        this.fallback = fallback;
        this.policy = policy;
        this.mode = 1;
    }

    /**
     * p1 must be a UiComposer; p2 is never read. Both branches return UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 1:
                UiComposer value1 = (UiComposer) p1;
                // The flags for this builder come from a fixed constant passed through
                // interleaveBits, not from any stored field.
                MathUtil.buildOptionsPanel((String) first, flag, count, primary, tracker, (String) label, (ValueSource) extra, (ValueSource) fallback, policy, value1, ComposeFlags.interleaveBits(100663297));
                return UnitValue.INSTANCE;
            default:
                UiComposer value3 = (UiComposer) p1;
                // count has its lowest bit forced on before interleaving, so a count of 4 goes in
                // as 5.
                EnumUtils.optionsPanel(policy, primary, tracker, (BiCallback) first, (BiCallback) label, flag, (ContainerModifier) extra, (PanelContent) fallback, value3, ComposeFlags.interleaveBits(count | 1));
                return UnitValue.INSTANCE;
        }
    }
}
