/*
 * A pattern node whose every override switches on the mode byte. Mode 1 behaves as a non-empty
 * node that runs to the line end. Mode 0, and any value other than 1, is a possibly empty node
 * measured to the next line start. Callers pass a TextPosition, and column == -1 is the shared
 * marker: atEnd reports it for all modes, mode 1 fails on it, and mode 0 and the other modes
 * insist on it before matching.
 */
package unnamed;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.MarkdownParsingException;
import org.intellij.markdown.MarkdownTokenTypes;
import org.intellij.markdown.parser.LookaheadText;
import org.intellij.markdown.parser.ProductionHolder;
import org.intellij.markdown.parser.constraints.MarkdownConstraints;
import org.intellij.markdown.parser.constraints.MarkdownConstraintsKt;
import org.intellij.markdown.parser.markerblocks.MarkdownParserUtil;
import org.intellij.markdown.parser.markerblocks.MarkerBlock;
import org.intellij.markdown.parser.markerblocks.MarkerBlockImpl;

public final class ByteModeMatcher extends MarkerBlockImpl {
    public final byte mode;

    public ByteModeMatcher(MarkdownConstraints parser, ProductionHolder.Marker track, byte mode) {
        super(parser, track);
        this.mode = mode;
    }

    @Override
    public final boolean allowsSubBlocks() {
        switch (this.mode) {
            case 0:
            default:
                return true;
            case 1:
                return false;
        }
    }

    @Override
    public final int calcNextInterestingOffset(LookaheadText.Position pos) {
        switch (mode) {
            case 0: {
                // A missing next line start is reported as length -1 rather than null.
                Integer r = pos.getNextLineOffset();
                return r != null ? r : -1;
            }
            case 1: {
                return pos.getNextLineOrEofOffset();
            }
            default: {
                Integer r = pos.getNextLineOffset();
                return r != null ? r : -1;
            }
        }
    }

    @Override
    public final MarkerBlock.ProcessingResult doProcessToken(LookaheadText.Position pos, MarkdownConstraints parser) {
        MarkdownConstraints ownParser = getConstraints();
        switch (this.mode) {
            case 0:
                // Mode 0 may only match at column -1; any other column throws a PatternException
                // with an empty message.
                if (pos.getOffsetInCurrentLine() != -1) {
                    throw new MarkdownParsingException("");
                }
                // The scan always uses this node's own parser, not the parser argument; the result
                // is MATCHED only when that scan from pos reaches a stop.
                return !MarkdownConstraintsKt.extendsPrev(MarkdownConstraintsKt.applyToNextLineAndAddModifiers(ownParser, pos), ownParser) ? MarkerBlock.ProcessingResult.Companion.getDEFAULT() : MarkerBlock.ProcessingResult.Companion.getPASS();
            case 1:
                // Mode 1 never scans: it continues while inside a line and fails once the column
                // is -1.
                return pos.getOffsetInCurrentLine() != -1 ? MarkerBlock.ProcessingResult.Companion.getCANCEL() : MarkerBlock.ProcessingResult.Companion.getDEFAULT();
            default:
                if (pos.getOffsetInCurrentLine() != -1) {
                    throw new MarkdownParsingException("");
                }
                int n = MarkdownParserUtil.INSTANCE.calcNumberOfConsequentEols(pos, ownParser);
                // The match fails once the counted repetitions reach three. For example, n = 2
                // still goes on to look up the node for that count, while n = 3 fails immediately.
                if (n >= 3) {
                    return MarkerBlock.ProcessingResult.Companion.getDEFAULT();
                }
                LookaheadText.Position resultPos = MarkdownParserUtil.INSTANCE.getFirstNonWhitespaceLinePos(pos, n);
                if (resultPos == null) {
                    return MarkerBlock.ProcessingResult.Companion.getDEFAULT();
                }
                // Unlike mode 0, a successful stop here yields CONTINUE, and the scan starts from
                // the looked-up position rather than from pos.
                return !MarkdownConstraintsKt.extendsPrev(MarkdownConstraintsKt.applyToNextLineAndAddModifiers(ownParser, resultPos), ownParser) ? MarkerBlock.ProcessingResult.Companion.getDEFAULT() : MarkerBlock.ProcessingResult.Companion.getCANCEL();
        }
    }

    @Override
    public final MarkerBlock.ClosingAction getDefaultAction() {
        switch (this.mode) {
            case 0:
                return MarkerBlock.ClosingAction.DONE;
            case 1:
                return MarkerBlock.ClosingAction.DONE;
            default:
                return MarkerBlock.ClosingAction.DONE;
        }
    }

    @Override
    public final IElementType getDefaultNodeType() {
        switch (this.mode) {
            case 0:
                return MarkdownElementTypes.BLOCK_QUOTE;
            case 1:
                return MarkdownTokenTypes.HORIZONTAL_RULE;
            default:
                return MarkdownElementTypes.LIST_ITEM;
        }
    }

    @Override
    public final boolean isInterestingOffset(LookaheadText.Position pos) {
        switch (this.mode) {
            case 0:
                return pos.getOffsetInCurrentLine() == -1;
            case 1:
                return pos.getOffsetInCurrentLine() == -1;
            default:
                return pos.getOffsetInCurrentLine() == -1;
        }
    }
}
