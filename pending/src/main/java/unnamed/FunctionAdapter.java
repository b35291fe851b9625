/*
 * Wraps one of two rendering calls as a two-argument function; the constructor used fixes kind,
 * and apply dispatches on it, casting the first argument to the composer and ignoring the second.
 */
package unnamed;

/**
 * 匿名Lambda适配器
 */
public final class FunctionAdapter implements BinaryFunction {
    public final byte flags;
    public final byte kind;
    public final boolean flag;
    public final Object value;

    public FunctionAdapter(String message, int flags, boolean showProgress) {
        this.kind = (byte) 0;
        this.value = message;
        this.flag = showProgress;
        this.flags = (byte) flags;
    }

    public FunctionAdapter(boolean hideFooter, Modifier2 modifier, int flags) {
        this.kind = (byte) 1;
        this.flag = hideFooter;
        this.value = modifier;
        this.flags = (byte) flags;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // Bit 0 is forced on in the stored flags before they are updated and passed on;
                // for example stored flags 4 become 5, while 5 stays 5.
                ProgressMessageUi.messageRow((String) value, flag, (RenderComposer) p1, ChangedFlags.updateChangedFlags(flags | 1));
                return UnitResult.INSTANCE;
            }
            default: {
                ScreenBridgeUi.render(flag, (Modifier2) value, (RenderComposer) p1, ChangedFlags.updateChangedFlags(flags | 1));
                return UnitResult.INSTANCE;
            }

        }
    }
}
