/*
 * Supplies values from a MagnifierNode by kind. Kind 0 asks the node to update its magnifier
 * centre and returns Unit. Kind 1 wraps scrollOffset in FixedMath. Any other kind returns the
 * node's origin in root coordinates.
 */
package unnamed;

public final class ValueSupplier implements ValueSource {
    public final byte kind;
    public final MagnifierNode owner;

    public ValueSupplier(MagnifierNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get2() {
        byte currentKind = this.kind;
        MagnifierNode owner = this.owner;
        switch (currentKind) {
            case 0:
                owner.updateMagnifierCenter();
                return Unit.INSTANCE;
            case 1:
                return new FixedMath(owner.scrollOffset);
            default:
                LayoutCoordinates value = (LayoutCoordinates) owner.stateHolder.getValue();
                // both packed floats NaN: unspecified position
                long position = 9205357640488583168L;
                if (value != null) {
                    // Maps the local origin (0L packs 0,0) into root coordinates; until the state
                    // holder has layout coordinates, the unspecified position is returned instead.
                    position = value.localToRoot(0L);
                }
                return new FixedMath(position);
        }
    }
}
