/*
 * Measures and places slider children, and the kind byte picks one of two policies. Kind 0 takes
 * the full maximum constraints and hands placement to a ContinuationLambda over the children. Any
 * other kind treats state as a SliderState. It measures the thumb first, then measures the track
 * with the thumb's size removed along the slider's axis. It lays out the two so the track is inset
 * by half a thumb, positions the thumb from the current fraction, and writes the resulting size
 * back into the state.
 */
package unnamed;

import java.util.List;

public final class SliderMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final byte kind;
    public final Object state;

    public SliderMeasurePolicy(Object obj, byte b) {
        this.kind = b;
        this.state = obj;
    }

    @Override
    public final MeasureResult measure(TransitionFactory scope, List list, long constraints) {
        EmptyHeaders emptyHeaders = EmptyHeaders.INSTANCE;
        switch (this.kind) {
            case 0:
                // The result size is exactly the maximum width and height of the constraints.
                return scope.buildTransitionWithEnd(ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), emptyHeaders, new ContinuationLambda(list, this, (byte) 3));
            default:
                SliderState sliderState = (SliderState) this.state;
                int width;
                int height;
                int trackX;
                int trackY;
                int thumbX;
                float[] steps = sliderState.steps;
                Orientation3 orientation = sliderState.orientation;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    DensityScope measurable = (DensityScope) list.get(i);
                    // The first child tagged THUMB is measured with the unchanged constraints.
                    if (Arrangements.componentOf(measurable) == SliderComponent.THUMB) {
                        IntSizeValue thumb = measurable.measure(constraints);
                        int size2 = list.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            DensityScope trackMeasurable = (DensityScope) list.get(i2);
                            if (Arrangements.componentOf(trackMeasurable) == SliderComponent.TRACK) {
                                // The thumb's height (vertical) or width (horizontal) is
                                // subtracted from the constraints, so thumb plus track fit in the
                                // same space.
                                IntSizeValue track = orientation == Orientation3.Vertical
                                        ? trackMeasurable.measure(ConstraintValues.copy(ConstraintOffsets.offset(0, -thumb.height, 1, constraints), 0, 0, 0, 0, 14))
                                        : trackMeasurable.measure(ConstraintValues.copy(ConstraintOffsets.offset(-thumb.width, 0, 2, constraints), 0, 0, 0, 0, 11));
                                IntCursor2 thumbY = new IntCursor2();
                                float fraction = sliderState.getFraction();
                                if (!Arrangements.approxEquals(fraction, ByteUtils.firstOf(steps))) {
                                    Arrangements.approxEquals(fraction, ByteUtils.lastOf(steps));
                                }
                                track.alignmentOf(SliderLines.TRACK);
                                if (orientation == Orientation3.Vertical) {
                                    width = Math.max(track.width, thumb.width);
                                    height = thumb.height + track.height;
                                    trackX = (width - track.width) / 2;
                                    trackY = thumb.height / 2;
                                    thumbX = (width - thumb.width) / 2;
                                    // Vertically, the thumb's offset is the track height times the
                                    // fraction, rounded.
                                    thumbY.value = DefaultAnimationSpec.roundToInt(track.height * fraction);
                                } else {
                                    width = thumb.width + track.width;
                                    height = Math.max(track.height, thumb.height);
                                    trackX = thumb.width / 2;
                                    trackY = (height - track.height) / 2;
                                    // Horizontal example: a thumb 20 wide, a track 200 wide and
                                    // fraction 0.25 give width 220, track x 10 and thumb x 50. The
                                    // thumb's centre (60) then sits a quarter of the way along the
                                    // track.
                                    thumbX = DefaultAnimationSpec.roundToInt(track.width * fraction);
                                    thumbY.value = (height - thumb.height) / 2;
                                }
                                // The measured total size is stored in the state: width in
                                // horizontalTrackSize and height in verticalTrackSize.
                                sliderState.horizontalTrackSize.setIntValue(width);
                                sliderState.verticalTrackSize.setIntValue(height);
                                return scope.buildTransitionWithEnd(width, height, emptyHeaders, new SliderPlacement(track, trackX, trackY, thumb, thumbX, thumbY));
                            }
                        }
                        // A thumb with no TRACK child is reported through throwNoElement with the
                        // no-match message.
                        ListJoinKt.throwNoElement("Collection contains no element matching the predicate.");
                        Log2.unreachable();
                        return null;
                    }
                }
                // A list with no THUMB child ends the same way.
                ListJoinKt.throwNoElement("Collection contains no element matching the predicate.");
                Log2.unreachable();
                return null;
        }
    }
}
