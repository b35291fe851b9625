/*
 * Tracks a list block opened by a marker character, for a line-based block parser. process decides
 * at each line start whether the block stays open: KEEP if the next content line still continues
 * the list constraints, DROP otherwise. elementType picks an ordered or unordered list from the
 * marker. accepts, nextOffset and process all work only at line starts (localIndex == -1).
 */
package unnamed;

public final class QuantifierConstraint extends MarkerBlockBase {
    public final char marker;

    public QuantifierConstraint(BlockConstraints constraints, NodeProducer producer, char marker) {
        super(constraints, producer);
        this.marker = marker;
    }

    @Override
    public final boolean allowsNested() {
        return true;
    }

    @Override
    public final int nextOffset(TextCursor cursor) {
        // Jumps to the next line start, or returns -1 when there is no further line.
        Integer next = cursor.nextLineStart();
        if (next != null) {
            return next;
        }
        return -1;
    }

    @Override
    public final BlockOutcome process(BlockConstraints currentConstraints, TextCursor cursor) {
        if (cursor.localIndex != -1) {
            // Being called in the middle of a line is a misuse, and it fails with an empty-message
            // ParseFailure.
            throw new ParseFailure("");
        }
        BlockConstraints constraints = this.constraints;
        int skipped = CursorUtils.skippedLines(constraints, cursor);
        // Three or more skipped lines end the list.
        if (skipped >= 3) {
            return BlockOutcome.DROP;
        }
        TextCursor target = CursorUtils.advanceLines(cursor, skipped);
        // A cursor that cannot be advanced the skipped number of lines, such as at end of input,
        // also ends the list.
        if (target == null) {
            return BlockOutcome.DROP;
        }
        BlockConstraints lineConstraints = ConstraintBuilder.forLine(constraints, target);
        char[] markers = constraints.markers;
        if (markers.length != 0) {
            // The list continues only if the next line keeps the enclosing constraints and is not
            // a continuation at the last marker position.
            if (lineConstraints.continues(constraints) && !lineConstraints.isContinuationAt(markers.length - 1)) {
                return BlockOutcome.KEEP;
            }
            return BlockOutcome.DROP;
        }
        // Reaching here means the constraints had no markers, which breaks the list's invariant.
        AssertUtils.error("List constraints should contain at least one item");
        return null;
    }

    @Override
    public final BlockEndAction finishAction() {
        return BlockEndAction.DONE;
    }

    @Override
    public final ElementType elementType() {
        char marker = this.marker;
        // '-', '*' and '+' start bullet lists; anything else is an ordered list
        if (marker != '-' && marker != '*' && marker != '+') {
            return BlockTypes.ORDERED_LIST;
        }
        return BlockTypes.UNORDERED_LIST;
    }

    @Override
    public final boolean accepts(TextCursor cursor) {
        return cursor.localIndex == -1;
    }
}
