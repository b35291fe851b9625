/*
 * Defers one call: get() passes target to owner.transform and returns Unit.INSTANCE. Both switch branches
 * do the same thing, so kind has no effect on the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final MaterialFile target;
    public final Transformer owner;
    public final byte kind;

    public DeferredAction(Transformer owner, MaterialFile target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kindIdx = this.kind;
        Unit result = Unit.INSTANCE;
        MaterialFile target = this.target;
        Transformer owner = this.owner;
        switch (kindIdx) {
            case 0:
                owner.transform(target);
                break;
            default:
                owner.transform(target);
                break;
        }
        return result;
    }
}
