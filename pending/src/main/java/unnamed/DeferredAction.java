/*
 * Defers one call: get() passes target to owner.transform and returns mm3.a. Both switch branches
 * do the same thing, so kind has no effect on the result.
 */
package unnamed;

public final class DeferredAction implements ValueSource {
    public final MaterialFile target;
    public final Transformer owner;
    public final byte kind;

    public DeferredAction(Transformer owner, MaterialFile target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object get() {
        byte kindIdx = this.kind;
        mm3 result = mm3.a;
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
