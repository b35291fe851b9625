/*
 * Layout modifier node that measures its child under constraints derived from the incoming ones
 * and the current orientation, then reports a size clamped back into the incoming bounds.
 */
package unnamed;

public final class FractionLayoutNode extends LayoutModifierNode implements IntrinsicMeasurePolicy {
    public Orientation orientation;
    public Function2 content;

    @Override
    public final MeasureResult measure(TransitionFactory transitionFactory, DensityScope densityScope, long j) {
        // With Vertical orientation the first constraint slot takes minHeight of j, otherwise 0;
        // with Horizontal the third slot takes maxWidth of j, otherwise 0. The measured width is
        // clamped between minHeight and maxHeight of j, the height between maxWidth and minWidth,
        // and placing the child is left to PlacementCallback.
        MeasuredBox measuredBox = densityScope.measureBox(ConstraintsFactory.of(this.orientation == Orientation.Vertical ? Constraints.minHeight(j) : 0, Constraints.maxHeight(j), this.orientation == Orientation.Horizontal ? Constraints.maxWidth(j) : 0, Constraints.minWidth(j)));
        int iCoerceInInt = DashcamUtils.coerceInInt(measuredBox.width, Constraints.minHeight(j), Constraints.maxHeight(j));
        int iCoerceInInt2 = DashcamUtils.coerceInInt(measuredBox.height, Constraints.maxWidth(j), Constraints.minWidth(j));
        PlacementCallback placementCallback = new PlacementCallback(this, iCoerceInInt, measuredBox, iCoerceInInt2, transitionFactory);
        return transitionFactory.buildTransitionWithEnd(iCoerceInInt, iCoerceInInt2, EmptyHeaders.EMPTY_MAP, placementCallback);
    }
}
