/*
 * Writes a captured string into the MutableState target each time get is called and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredValueSetter implements Function0 {
    public final byte kind;
    public final String value;
    public final MutableState target;

    public DeferredValueSetter(String str, MutableState mutableState, byte b) {
        this.kind = b;
        this.value = str;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 store the value unchanged; any other kind stores
        // ObjectUtils.truncate(value, 1920).
        switch (this.kind) {
            case 0:
                this.target.setValue(this.value);
                return Unit.INSTANCE;
            case 1:
                this.target.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.target.setValue(StringsKt.take(this.value, 1920));
                return Unit.INSTANCE;
        }
    }
}
