/*
 * Captures the arguments for one AssistSettingsWidgets.switchRow call and replays them when invoke is
 * invoked with a composer as its first argument; the second argument is ignored and Unit.INSTANCE is
 * returned. The constructor narrows code to a short and kind to a byte. Each call sets the code's
 * lowest bit before passing it through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControlTrigger implements Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        AssistSettingsWidgets.switchRow(this.key, this.enabled, this.callback, this.flag, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1), this.kind);
        return Unit.INSTANCE;
    }
}
