/*
 * Writes a captured string into the k12 target each time get is called and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredValueSetter implements Function0 {
    public final byte kind;
    public final String value;
    public final k12 target;

    public DeferredValueSetter(String str, k12 mutableState, byte b) {
        this.kind = b;
        this.value = str;
        this.target = mutableState;
    }

    @Override
    public final Object get() {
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
                this.target.setValue(ObjectUtils.truncate(this.value, 1920));
                return Unit.INSTANCE;
        }
    }
}
