/*
 * Captures the arguments for one AssistSettingsWidgets.switchRow call and replays them when f is
 * invoked with a composer as its first argument; the second argument is ignored and Unit.INSTANCE is
 * returned. The constructor narrows code to a short and kind to a byte. Each call sets the code's
 * lowest bit before passing it through AppUtils.interleaveBits.
 */
package unnamed;

import kotlin.Unit;

public final class ControlTrigger implements g51 {
    public final boolean enabled;
    public final String key;
    public final Transformer callback;
    public final boolean flag;
    public final String label;
    public final short code;
    public final byte kind;

    public ControlTrigger(String str, boolean z, Transformer transformer, boolean z2, String str2, int i, int i2) {
        this.key = str;
        this.enabled = z;
        this.callback = transformer;
        this.flag = z2;
        this.label = str2;
        this.code = (short) i;
        this.kind = (byte) i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x80 composer = (x80) obj;
        AssistSettingsWidgets.switchRow(this.key, this.enabled, this.callback, this.flag, this.label, composer, AppUtils.interleaveBits(this.code | 1), this.kind);
        return Unit.INSTANCE;
    }
}
