/*
 * Answers layout queries for one of two sources: with kind 0 a NodeWrapper, otherwise an
 * AndroidView whose root node and density supply the values. Width, direction, font scale and
 * density scale are direct delegations. For kind 0, an alignment line is resolved either by its
 * own calculation or by walking from the wrapper up through its parents. The walk reads cached
 * line values and, where a wrapper's provider accepts the line, recomputes under read observation.
 * A found value is translated into the starting wrapper's coordinates, and other kinds defer to
 * FallbackItem.
 */
package unnamed;

public final class AlignmentLineQuery extends FallbackItem {
    /**
     * Decides how source is cast on every call, so a source of the wrong type for its kind fails
     * with ClassCastException at the first query, not in the constructor.
     */
    public final byte kind;
    public final Object source;

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return ((NodeWrapper) this.source).getMeasuredWidth();
            default:
                // Uses the width measured on the root node's delegate, not on the view itself.
                return ((AndroidView) this.source).getRoot().delegate.measurement.width;
        }
    }

    @Override
    public final Direction getDirection() {
        switch (this.kind) {
            case 0:
                return ((NodeWrapper) this.source).getLayoutDirection();
            default:
                return ((AndroidView) this.source).getComposeLayoutDirection();
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                return ((NodeWrapper) this.source).getFontScale();
            default:
                return ((AndroidView) this.source).getDensity().getFontScale();
        }
    }

    @Override
    public final float getDensityScale() {
        switch (this.kind) {
            case 0:
                return ((NodeWrapper) this.source).getDensityScale();
            default:
                return ((AndroidView) this.source).getDensity().getDensityScale();
        }
    }

    @Override
    public float calculateAlignmentLine(MeasureLine alignmentLine) {
        switch (this.kind) {
            case 0: {
                // A line with its own calculation skips the wrapper walk entirely and is given
                // this query and NaN as its inputs.
                g51 calculation = alignmentLine.calculation;
                float result = Float.NaN;
                if (calculation != null) {
                    result = ((Number) calculation.f(this, Float.NaN)).floatValue();
                } else {
                    NodeWrapper wrapper = (NodeWrapper) this.source;
                    // A detached wrapper returns NaN without walking and without recording any
                    // use.
                    if (!wrapper.detached) {
                        // The box holds the wrapper currently visited; the loop advances it, and
                        // the same box is handed to OpcodeTask.
                        ValueBox nodeCoordinator2 = new ValueBox();
                        nodeCoordinator2.value = wrapper;
                        // Walk up the wrapper chain until a value for the line is found
                        while (true) {
                            LineValues lookaheadAlignmentLines = ((NodeWrapper) nodeCoordinator2.value).cachedLines;
                            int index;
                            float lineValue;
                            // keys and values are parallel arrays; e.g. keys [A, B] with values
                            // [10, 20] give 20 for B, while a missing key or a null cache gives
                            // NaN.
                            if (lookaheadAlignmentLines != null && (index = ByteUtils.indexOf(lookaheadAlignmentLines.keys, alignmentLine)) >= 0) {
                                lineValue = lookaheadAlignmentLines.values[index];
                            } else {
                                lineValue = Float.NaN;
                            }
                            boolean isNaN = Float.isNaN(lineValue);
                            Object obj = nodeCoordinator2.value;
                            // The first wrapper with a cached value records the use against the
                            // starting wrapper's layout node. It then returns the value translated
                            // from its own coordinates into the starting wrapper's.
                            if (!isNaN) {
                                ((NodeWrapper) obj).recordLineUse(wrapper.getLayoutNode(), alignmentLine);
                                return alignmentLine.translate(lineValue, ((NodeWrapper) nodeCoordinator2.value).getCoordinates(), wrapper.getCoordinates());
                            }

                            NodeWrapper nodeCoordinator3 = (NodeWrapper) obj;
                            g51 provider = nodeCoordinator3.lineProvider;
                            // A provider is tried only when the wrapper also has a predicate that
                            // returns true for this line; otherwise the walk moves straight to the
                            // parent.
                            if (provider != null) {
                                Transformer predicate = nodeCoordinator3.linePredicate;
                                if (predicate != null && (Boolean) predicate.transform(alignmentLine)) {
                                    NodeWrapper nodeCoordinator4 = (NodeWrapper) nodeCoordinator2.value;
                                    ObjectMap observations = nodeCoordinator4.lineObservations;
                                    // Observations are created on first need, one LineReadScope
                                    // per line per wrapper, and the scope's state is refreshed on
                                    // every visit even when the scope already existed.
                                    if (observations == null) {
                                        long[] emptyTable = SeedTable.EMPTY;
                                        observations = new ObjectMap();
                                        nodeCoordinator4.lineObservations = observations;
                                    }

                                    Object existing = observations.get(alignmentLine);
                                    if (existing == null) {
                                        existing = new LineReadScope(nodeCoordinator4.currentState(), nodeCoordinator4, alignmentLine);
                                        observations.put(alignmentLine, existing);
                                    }
                                    LineReadScope readScope = (LineReadScope) existing;
                                    readScope.state = nodeCoordinator4.currentState();

                                    // Read observation happens only when the layout node has an
                                    // owner whose snapshot observer is non-null; without either,
                                    // no OpcodeTask is passed to observeReads and only the cache
                                    // is re-read.
                                    LayoutOwner owner = wrapper.getLayoutNode().owner;
                                    if (owner != null) {
                                        JobKey jobKey = ((AndroidView) owner).getSnapshotObserver();
                                        if (jobKey != null) {
                                            OpcodeTask opcodeTask = new OpcodeTask(provider, nodeCoordinator2, alignmentLine, (byte) 15);
                                            jobKey.observer.observeReads(readScope, NodeWrapper.LINE_INVALIDATION, opcodeTask);
                                        }
                                    }

                                    ((NodeWrapper) nodeCoordinator2.value).recordLineUse(wrapper.getLayoutNode(), alignmentLine);
                                    // The cache is read again after the observed pass, and a value
                                    // that is still NaN lets the walk continue to the parent.
                                    LineValues lookaheadAlignmentLines2 = ((NodeWrapper) nodeCoordinator2.value).cachedLines;
                                    int index2;
                                    float lineValue2;
                                    if (lookaheadAlignmentLines2 != null && (index2 = ByteUtils.indexOf(lookaheadAlignmentLines2.keys, alignmentLine)) >= 0) {
                                        lineValue2 = lookaheadAlignmentLines2.values[index2];
                                    } else {
                                        lineValue2 = Float.NaN;
                                    }

                                    if (!Float.isNaN(lineValue2)) {
                                        return alignmentLine.translate(lineValue2, ((NodeWrapper) nodeCoordinator2.value).getCoordinates(), wrapper.getCoordinates());
                                    }
                                }
                            }

                            // Reaching a wrapper with no parent records the use on that top
                            // wrapper and returns NaN.
                            NodeWrapper nextCoordinator = ((NodeWrapper) nodeCoordinator2.value).getParentWrapper();
                            if (nextCoordinator == null) {
                                ((NodeWrapper) nodeCoordinator2.value).recordLineUse(wrapper.getLayoutNode(), alignmentLine);
                                return result;
                            }

                            nodeCoordinator2.value = nextCoordinator;
                        }
                    }
                }
                return result;
            }
            default:
                // Only kind 0 resolves lines itself.
                return super.calculateAlignmentLine(alignmentLine);
        }
    }

    public AlignmentLineQuery(Object obj, byte b) {
        super();
        this.kind = b;
        this.source = obj;
    }
}
