/*
 * A placement callback. It reads an optional offset state, records it as the owner's last offset
 * while interaction is active, and adds an alignment offset from the owner's reducer. It then adds
 * baseOffset per axis and the placeable's own offset, and places the placeable with zero z and the
 * given layer.
 */
package unnamed;

/**
 * 放置回调：把状态偏移与对齐结果相加，再加上基础偏移后放置 placeable。
 */
public final class OffsetLambda extends LambdaBase implements Function1 {

    public final Owner owner;
    public final State offsetState;
    public final long contentSize;
    public final long containerSize;
    public final PlaceableItem placeable;
    public final long baseOffset;
    public final LayerConfig layer;

    /**
     * The third parameter is discarded.
     */
    public OffsetLambda(
        Owner owner,
        MutableValueState offsetState,
        long unusedOffset,
        long contentSize,
        long containerSize,
        PlaceableItem placeable,
        long baseOffset,
        LayerConfig layer
    ) {
        super(1);
        this.owner = owner;
        this.offsetState = offsetState;
        this.contentSize = contentSize;
        this.containerSize = containerSize;
        this.placeable = placeable;
        this.baseOffset = baseOffset;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object receiverOrParam) {
        PlacementContext placement = (PlacementContext) receiverOrParam;

        Owner owner = this.owner;
        InteractionState interactionState = owner.interactionState;
        long alignedOffset = 0L;
        State offsetState = this.offsetState;

        long stateOffset;
        if (offsetState != null) {
            // The state holds a PackedIntPair; with no state the offset is 0.
            stateOffset = ((PackedIntPair) offsetState.getValue()).packedValue;
        } else {
            stateOffset = 0L;
        }

        interactionState.isActive();
        interactionState.isActive();
        long combinedOffset = PackedIntPair.addPacked(stateOffset, 0L);
        if (interactionState.isActive()) {
            // lastOffset changes only while the interaction is active, so it keeps the last active
            // offset afterwards.
            interactionState.lastOffset = combinedOffset;
        }

        LongReducer reducer = owner.offsetReducer;
        // Without a reducer the alignment offset stays 0. The reducer always gets the
        // left-to-right direction.
        if (reducer != null) {
            Direction ltr = Direction.Ltr;
            alignedOffset = reducer.reduce(this.contentSize, this.containerSize, ltr);
        }

        long total = PackedIntPair.addPacked(alignedOffset, combinedOffset);
        long extra = this.baseOffset;
        PlaceableItem placeable = this.placeable;

        // The placeable is attached to this placement context before placeAt.
        placement.attach(placeable);
        // 分别相加高 32 位（x）与低 32 位（y）
        long placedOffset = ((long) ((int) (total >> 32) + (int) (extra >> 32)) << 32)
            | (((int) (total & 0xffffffffL) + (int) (extra & 0xffffffffL)) & 0xffffffffL);
        // The placeable's own offset is added last.
        placeable.placeAt(PackedIntPair.addPacked(placedOffset, placeable.offset), 0.0f, this.layer);
        return Unit.INSTANCE;
    }
}
