/*
 * Stores the arguments of one DashboardComponents.UtilityRow call and replays them when f is
 * invoked with a composer. scope is kept as a byte, so values outside -128 to 127 wrap; for
 * example, 300 becomes 44. changed is passed on with bit 0x1 set, after AppUtils.interleaveBits.
 */
package unnamed;

public final class ComposeFunctionWrapper2
implements g51 {
    public final boolean enabled;
    public final String iconName;
    public final ChainStep modifier;
    public final String onClick;
    public final byte scope;
    public final StyleSpec title;
    public final String trailingText;
    public final long trigger;
    public final ValueSource value;
    public final int changed;

    public ComposeFunctionWrapper2(StyleSpec title, String iconName, String onClick, long trigger, ChainStep modifier, String trailingText, boolean enabled, ValueSource value, int changed, int scope) {
        this.title = title;
        this.iconName = iconName;
        this.onClick = onClick;
        this.trigger = trigger;
        this.modifier = modifier;
        this.trailingText = trailingText;
        this.enabled = enabled;
        this.value = value;
        this.changed = changed;
        this.scope = (byte)scope;
    }

    @Override
    public final Object f(Object object, Object object2) {
        // The Integer argument is only cast and dereferenced. Null or any other type throws before
        // UtilityRow runs.
        x80 composer = (x80)object;
        ((Integer) object2).getClass();
        int n = AppUtils.interleaveBits(this.changed | 1);
        DashboardComponents.UtilityRow(this.title, this.iconName, this.onClick, this.trigger, this.modifier, this.trailingText, this.enabled, this.value, composer, n, this.scope);
        return mm3.a;
    }
}
