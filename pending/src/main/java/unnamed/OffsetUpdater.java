/*
 * Converts a drag position into a change of the slider offset and adds that change to the state's
 * pendingDelta.
 */
package unnamed;

public final class OffsetUpdater extends SuspendLambda implements TriFunction {
    public long dragOffset;
    public final SliderState owner;

    public OffsetUpdater(SliderState sliderState, StateSink stateSink) {
        super(3, stateSink);
        this.owner = sliderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DragTarget target = (DragTarget) obj;
        long j = ((FixedMath) obj2).value;
        // Each call builds a new instance for its offset and runs the body at once, without
        // suspending.
        OffsetUpdater updater = new OffsetUpdater(this.owner, (StateSink) obj3);
        updater.dragOffset = j;
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Errors.throwOnFailure(obj);
        long j = this.dragOffset;
        SliderState sliderState = this.owner;
        // Vertical sliders use the y in the low 32 bits. Horizontal sliders use the x in the high
        // 32 bits, mirrored as trackSize - x when dirty. Example: dirty, track 200, x 50 and
        // offset 120 give 150 - 120 = 30.
        float delta = (sliderState.orientation == Orientation3.Vertical ? Float.intBitsToFloat((int) (j & 0xffffffffL)) : sliderState.dirty ? sliderState.horizontalTrackSize.getValue() - Float.intBitsToFloat((int) (j >> 32)) : Float.intBitsToFloat((int) (j >> 32))) - sliderState.offset.getValue();
        sliderState.pendingDelta.add(delta);
        return Unit.INSTANCE;
    }
}
