/*
 * ValueSource in which caseId selects one of three computations over a LayoutOwner. Case 0 runs a
 * TaskDispatcher2 producer under the "dataBuilder" trace and returns LayoutData. Case 1 runs a
 * case-2 instance of this class under the "positioner" trace and returns its Rect2. Any other
 * caseId returns the scope's bounds of the owner's attached coordinates, translated by their
 * offset, or Rect2.EMPTY when they are detached.
 */
package unnamed;

public final class PopupLayoutThunk implements ValueSource {
    public final byte caseId;
    public final LayoutOwner owner;
    public final Source scope;

    public PopupLayoutThunk(LayoutOwner owner, Source scope, byte caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                TraceKey dataBuilderKey = this.owner.dataBuilderKey;
                TaskDispatcher2 producer = new TaskDispatcher2(this.scope, (byte) 3);
                ResultHolder holder = new ResultHolder();
                // The trace runs StoreResultAction, which places the producer's result in holder.
                // A value that is still null afterwards is reported through throwUninitialized.
                this.owner.tracer.trace("dataBuilder", dataBuilderKey, new StoreResultAction(holder, producer, (byte) 6));
                Object result = holder.value;
                if (result == null) {
                    ObjectUtils.throwUninitialized("result");
                    throw null;
                }
                return (LayoutData) result;
            }
            case 1: {
                TraceKey positionerKey = this.owner.positionerKey;
                // The case-2 instance shares this owner and scope, so the positioner trace
                // measures the same coordinates.
                PopupLayoutThunk bounds = new PopupLayoutThunk(this.owner, this.scope, (byte) 2);
                ResultHolder holder = new ResultHolder();
                this.owner.tracer.trace("positioner", positionerKey, new StoreResultAction(holder, bounds, (byte) 6));
                Object result = holder.value;
                if (result == null) {
                    ObjectUtils.throwUninitialized("result");
                    throw null;
                }
                return (Rect2) result;
            }
            default: {
                LayoutCoordinates layCoord = (LayoutCoordinates) this.owner.coordinates.get();
                // Detached coordinates are handled the same way as missing ones and produce
                // Rect2.EMPTY.
                if (layCoord != null && !layCoord.isAttached()) {
                    layCoord = null;
                }

                if (layCoord == null) {
                    return Rect2.EMPTY;
                }

                // The bounds are shifted by the offset that the coordinates report for 0L.
                return this.scope.boundsOf(layCoord).translate(layCoord.offsetOf(0L));
            }
        }
    }
}
