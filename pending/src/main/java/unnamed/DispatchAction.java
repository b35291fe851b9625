/*
 * Holds the captured arguments of a deferred UI render call and replays them when invoked with a
 * composer. kind 0 renders a panel and any other kind renders text with defaults. flags is forced
 * to have bit 0 set before interleaveBits transforms it, and both branches return the unit value.
 */
package unnamed;

public final class DispatchAction implements TwoArgFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;
    public final byte mode;

    /**
     * mode is narrowed to a byte, so values above 127 wrap.
     */
    public DispatchAction(Object first, Object second, Object third, Object fourth, int flags, int mode, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                UiComposer c = (UiComposer) composer;
                ((Integer) changed).getClass();
                Panels.render(
                        (ByteTransfer) this.first,
                        (ValueSource) this.second,
                        (WindowParams) this.third,
                        (ComposeWrapper) this.fourth,
                        c,
                        AppUtils.interleaveBits(this.flags | 1),
                        this.mode
                );
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer c = (UiComposer) composer;
                ((Integer) changed).getClass();
                ComposeHelpers2.RenderTextWithDefaults(
                        (String) this.first,
                        (ChartBinding) this.second,
                        (ChainStep) this.third,
                        (TextStyle3) this.fourth,
                        c,
                        AppUtils.interleaveBits(this.flags | 1),
                        this.mode
                );
                return UnitValue.INSTANCE;
            }
        }
    }
}
