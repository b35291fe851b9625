/*
 * Keeps the lookahead measure result and position of one layout layer and forwards density, font
 * scale, direction, owner, parent data and neighbour lookup to its host coordinator.
 * setMeasureResult must run before placement, since getMeasureResult throws while no result is
 * stored. Placement records the position, invalidates the owner's layout and the host when it
 * changes, and then lets the measure result place the children unless the wrapper is detached.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadNodeWrapper extends NodeWrapper implements DensityScope {
    public final Host coordinator;
    /**
     * Null until setMeasureResult receives a non-null value; isMeasured reports exactly this.
     */
    public MeasureOutcome measureResult;
    /**
     * Packed coordinate value, compared and summed through PackedIntPair rather than with == or
     * plain addition.
     */
    public long position;
    public final LayoutCoordinatesWrapper placementScope;
    /**
     * Copy of the latest non-empty alignment lines; created on the first change and refilled in
     * place afterwards.
     */
    public LinkedHashMap alignmentLines;
    public final MeasurementMap measurementCache;

    public LookaheadNodeWrapper(Host coordinator) {
        this.coordinator = coordinator;
        this.position = 0L;
        placementScope = new LayoutCoordinatesWrapper(this);
        MeasurementMap emptyMap = LayoutDefaults.emptyMap;
        measurementCache = new MeasurementMap();
    }

    @Override
    public final boolean isMeasured() {
        return measureResult != null;
    }

    @Override
    public final DirectionMode getLayoutDirection() {
        return coordinator.owner.layoutDirection;
    }

    @Override
    public final float getDensity() {
        return coordinator.getDensity();
    }

    @Override
    public final float getFontScale() {
        return coordinator.getFontScale();
    }

    @Override
    public final Anchor getOwner() {
        return coordinator.owner;
    }

    @Override
    public final MeasureOutcome getMeasureResult() {
        MeasureOutcome result = measureResult;
        if (result == null) {
            throw TextFormat.createException("LookaheadDelegate has not been measured yet when measureResult is requested.");
        } else {
            return result;
        }
    }

    @Override
    public final LayoutCoordinatesView getAlignmentLines() {
        return placementScope;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final NodeWrapper getPrevWrapper() {
        Host prev = coordinator.prev;
        if (prev != null) {
            return prev.getWrapper();
        }
        return null;
    }

    @Override
    public final NodeWrapper getNextWrapper() {
        Host next = coordinator.next;
        if (next != null) {
            return next.getWrapper();
        }
        return null;
    }

    @Override
    public final Object getParentData() {
        return coordinator.getParentData();
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final void placeSelf() {
        placeAt(position, 0.0F, null);
    }

    public void placeChildren() {
        getMeasureResult().placeChildren();
    }

    @Override
    public final void placeAt(long position, float zIndex, Transformer layerBlock) {
        setPosition(position);
        if (detached) {
            return;
        }
        placeChildren();
    }

    public final void setPosition(long position) {
        // Invalidation happens only when the position really changes, so placing again at the same
        // spot triggers none.
        if (!PackedIntPair.equalPacked(this.position, position)) {
            this.position = position;
            Host coordinator = this.coordinator;
            LayoutOwner layoutOwner = coordinator.owner.layoutNode.layoutOwner;
            if (layoutOwner != null) {
                layoutOwner.invalidate();
            }

            NodeWrapper.invalidateHost(coordinator);
        }

        // While placed is false, the measure result is also handed to placeDelegate, even if the
        // position did not change; this throws if nothing has been measured yet.
        if (!placed) {
            placeDelegate(getMeasureResult());
        }

    }

    /**
     * 沿 prev 链向上累加各层位置，直到到达 ancestor；includeInstance 为 true 时跳过透明层。
     */
    public final long offsetTo(LookaheadNodeWrapper ancestor, boolean includeInstance) {
        LookaheadNodeWrapper current = this;
        long offset = 0L;

        // Stops on equals and never adds the ancestor's own position; for example packed positions
        // (10,5) and (3,2) on the way up sum to (13,7). The ancestor must be reachable through
        // prev links.
        while (!current.equals(ancestor)) {
            // Transparent layers are skipped only when includeInstance is true; otherwise every
            // layer below the ancestor adds its position.
            if (!current.isTransparent || !includeInstance) {
                offset = PackedIntPair.addPacked(offset, current.position);
            }

            Host prev = current.coordinator.prev;
            current = prev.getWrapper();
        }

        return offset;
    }

    public final void setMeasureResult(MeasureOutcome value) {
        if (value != null) {
            int height = value.height();
            // Width fills the low 32 bits and height the high 32 bits; for example width 100 and
            // height 50 pack to 50 << 32 | 100.
            setMeasuredSize(value.width() & 4294967295L | (long) height << 32);
        } else {
            setMeasuredSize(0L);
        }

        // Lines are reconciled only for a new non-null result, and only when either side has lines
        // and the maps differ, so equal maps leave the owner's alignment cache alone.
        if (!ObjectUtils.equals(measureResult, value) && value != null) {
            Map lines = alignmentLines;
            if ((lines != null && !lines.isEmpty() || !value.alignmentLines().isEmpty())
                    && !ObjectUtils.equals(value.alignmentLines(), alignmentLines)) {
                LayoutOwner layoutOwner = coordinator.owner.layoutNode.layoutOwner;
                layoutOwner.alignmentCache.clear();
                LinkedHashMap currentLines = alignmentLines;
                if (currentLines == null) {
                    currentLines = new LinkedHashMap();
                    alignmentLines = currentLines;
                }

                currentLines.clear();
                currentLines.putAll(value.alignmentLines());
            }
        }

        measureResult = value;
    }
}
