/*
 * Captures three objects and an int, then acts on a transform argument in the way its tag selects.
 * Tag 0 records how long a state read stays valid while a derived state is computed. Tag 1 places
 * a horizontally scrolled element and offsets it by the current scroll. Any other tag lays out a
 * row of measured children at given x positions with vertical alignment.
 */
package unnamed;

public final class TaggedLambda implements Transformer {
    public final byte tag;
    public final int index;
    public final Object state;
    public final Object owner;
    public final Object extra;

    /**
     * This constructor always sets tag 2, which reaches the default row-placement branch.
     */
    public TaggedLambda(IntSizeValue[] obj, RowPlacementPolicy obj2, int i, int[] obj3) {
        this.tag = (byte) 2;
        this.state = obj;
        this.owner = obj2;
        this.index = i;
        this.extra = obj3;
    }

    public TaggedLambda(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.tag = b;
        this.state = obj;
        this.owner = obj2;
        this.extra = obj3;
        this.index = i;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit;
        switch (tag) {
            case 0: {
                DerivedStateImpl derived = (DerivedStateImpl) state;
                Scope scope = (Scope) owner;
                MeasurementMap witnessList = (MeasurementMap) extra;
                
                // A derived state that reads itself fails through AssertUtils; all other reads
                // return Unit.
                if (obj != derived) {
                    if (obj instanceof Transformer3) {
                        int currentVersion = scope.version;
                        int readVersion = index;
                        // With scope.version 7 and index 4, validFor is 3. The smaller of that
                        // value and any stored one is kept, and a missing entry counts as
                        // MAX_VALUE, so repeated reads keep the minimum.
                        int validFor = currentVersion - readVersion;
                        
                        int idx = witnessList.indexOf(obj);
                        int oldValidity = idx >= 0 ? witnessList.values[idx] : Integer.MAX_VALUE;
                        
                        witnessList.set(Math.min(validFor, oldValidity), obj);
                    }
                    return Unit.INSTANCE;
                } else {
                    AssertUtils.fail("A derived state calculation cannot read itself");
                    return null;
                }
            }
            case 1: {
                Slot slot = (Slot) state;
                TransitionFactory transitionFactory = (TransitionFactory) owner;
                IntSizeValue intSize = (IntSizeValue) extra;
                FallbackItem item = (FallbackItem) obj;
                
                int idx = slot.cursorOffset;
                Placer placer = slot.scrollerPosition;
                TextTransformation c = slot.transformation;
                
                ChartPointMapper val = (ChartPointMapper) slot.layoutResult.get();
                TextBlock scaleFactor = val != null ? val.scale : null;
                boolean isRtl = transitionFactory.getLayoutDirection() == TextDirection.Rtl;
                
                Rect2 thumbBounds = DriveRecordKt.computeThumbBounds(item, idx, c, scaleFactor, isRtl, intSize.width);
                
                // The scroll position is placed with the computed bounds first, so the offset
                // below reads the updated current value, negated and rounded.
                placer.place(Orientation3.Horizontal, thumbBounds, index, intSize.width);
                FallbackItem.applyOffset(item, intSize, Math.round(-placer.layout.current()), 0);
                
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                IntSizeValue[] sizes = (IntSizeValue[]) state;
                RowPlacementPolicy alignment = (RowPlacementPolicy) owner;
                int[] positions = (int[]) extra;
                FallbackItem fallbackItem = (FallbackItem) obj;
                
                // The local index shadows the field, so the alignment calls use this.index.
                // currentPosIdx runs 0, 1, 2, and so on, and positions must be at least as long as
                // sizes.
                int index = 0;
                int i = 0;
                for (IntSizeValue intSizeValue : sizes) {
                    int currentPosIdx = index;
                    index = i + 1;
                    
                    intSizeValue.getClass();
                    Object resolved = intSizeValue.resolve();
                    Tagged tagged = resolved instanceof Tagged ? (Tagged) resolved : null;
                    AlignmentHolder aligner = tagged != null ? tagged.aligner : null;
                    
                    int aligned = 0;
                    // A child's own aligner takes precedence and is called with Ltr; otherwise the
                    // row policy's strategy aligns the child.
                    if (aligner != null) {
                        aligned = aligner.strategy.align(intSizeValue.height, this.index, TextDirection.Ltr);
                    } else {
                        aligned = alignment.strategy.align(intSizeValue.height, this.index);
                    }
                    
                    int xOffset = positions[currentPosIdx];
                    FallbackItem.setPosition(fallbackItem, intSizeValue, xOffset, aligned);
                    
                    i = index;
                    index = currentPosIdx + 1;
                }
                
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
