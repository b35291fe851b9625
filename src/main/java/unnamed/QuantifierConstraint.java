/*
 * Tracks a list block opened by a marker character, for a line-based block parser. process decides
 * at each line start whether the block stays open: KEEP if the next content line still continues
 * the list constraints, DROP otherwise. elementType picks an ordered or unordered list from the
 * marker. accepts, nextOffset and process all work only at line starts (localIndex == -1).
 */
package unnamed;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.MarkdownParsingException;
import org.intellij.markdown.parser.LookaheadText;
import org.intellij.markdown.parser.ProductionHolder;
import org.intellij.markdown.parser.constraints.MarkdownConstraints;
import org.intellij.markdown.parser.constraints.MarkdownConstraintsKt;
import org.intellij.markdown.parser.markerblocks.MarkdownParserUtil;
import org.intellij.markdown.parser.markerblocks.MarkerBlock;
import org.intellij.markdown.parser.markerblocks.MarkerBlockImpl;

public final class QuantifierConstraint extends MarkerBlockImpl {
    public final char marker;

    public QuantifierConstraint(MarkdownConstraints constraints, ProductionHolder.Marker producer, char marker) {
        super(constraints, producer);
        this.marker = marker;
    }

    @Override
    public final boolean allowsSubBlocks() {
        return true;
    }

    @Override
    public final int calcNextInterestingOffset(LookaheadText.Position cursor) {
        // Jumps to the next line start, or returns -1 when there is no further line.
        Integer next = cursor.getNextLineOffset();
        if (next != null) {
            return next;
        }
        return -1;
    }

    @Override
    public final MarkerBlock.ProcessingResult doProcessToken(LookaheadText.Position cursor, MarkdownConstraints currentConstraints) {
        if (cursor.getOffsetInCurrentLine() != -1) {
            // Being called in the middle of a line is a misuse, and it fails with an empty-message
            // ParseFailure.
            throw new MarkdownParsingException("");
        }
        MarkdownConstraints constraints = getConstraints();
        int skipped = MarkdownParserUtil.INSTANCE.calcNumberOfConsequentEols(cursor, constraints);
        // Three or more skipped lines end the list.
        if (skipped >= 3) {
            return MarkerBlock.ProcessingResult.Companion.getDEFAULT();
        }
        LookaheadText.Position target = MarkdownParserUtil.INSTANCE.getFirstNonWhitespaceLinePos(cursor, skipped);
        // A cursor that cannot be advanced the skipped number of lines, such as at end of input,
        // also ends the list.
        if (target == null) {
            return MarkerBlock.ProcessingResult.Companion.getDEFAULT();
        }
        MarkdownConstraints lineConstraints = MarkdownConstraintsKt.applyToNextLineAndAddModifiers(constraints, target);
        char[] markers = constraints.getTypes();
        if (markers.length != 0) {
            // The list continues only if the next line keeps the enclosing constraints and is not
            // a continuation at the last marker position.
            if (lineConstraints.startsWith(constraints) && !lineConstraints.containsListMarkers(markers.length - 1)) {
                return MarkerBlock.ProcessingResult.Companion.getPASS();
            }
            return MarkerBlock.ProcessingResult.Companion.getDEFAULT();
        }
        // Reaching here means the constraints had no markers, which breaks the list's invariant.
        throw new IllegalArgumentException("List constraints should contain at least one item");
    }

    @Override
    public final MarkerBlock.ClosingAction getDefaultAction() {
        return MarkerBlock.ClosingAction.DONE;
    }

    @Override
    public final IElementType getDefaultNodeType() {
        char marker = this.marker;
        // '-', '*' and '+' start bullet lists; anything else is an ordered list
        if (marker != '-' && marker != '*' && marker != '+') {
            return MarkdownElementTypes.ORDERED_LIST;
        }
        return MarkdownElementTypes.UNORDERED_LIST;
    }

    @Override
    public final boolean isInterestingOffset(LookaheadText.Position cursor) {
        return cursor.getOffsetInCurrentLine() == -1;
    }
}
