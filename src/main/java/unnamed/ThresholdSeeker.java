/*
 * Seeker whose target is a fixed offset. assess() reports BEFORE for positions whose offset is
 * below threshold and AFTER otherwise, with no range limit and every position eligible.
 */
package unnamed;

import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownElementTypes;
import org.intellij.markdown.parser.LookaheadText;
import org.intellij.markdown.parser.ProductionHolder;
import org.intellij.markdown.parser.constraints.MarkdownConstraints;
import org.intellij.markdown.parser.markerblocks.MarkerBlock;
import org.intellij.markdown.parser.markerblocks.MarkerBlockImpl;

/**
 * <p>固定閾値と現在位置を比較する Seeker。
 */
public final class ThresholdSeeker extends MarkerBlockImpl {

    /** 位置判定に使う閾値 */
    public final int threshold;

    public ThresholdSeeker(MarkdownConstraints p, ProductionHolder.Marker track, int threshold) {
        super(p, track);
        this.threshold = threshold;
    }

    /** 範囲制限は無し */
    @Override public final boolean allowsSubBlocks() { return false; }

    /** 目標位置として閾値をそのまま返す */
    @Override public final int calcNextInterestingOffset(LookaheadText.Position pos) { return threshold; }

    /** 位置が閾値未満なら BEFORE、それ以外は AFTER を返す */
    @Override public final MarkerBlock.ProcessingResult doProcessToken(LookaheadText.Position pos, MarkdownConstraints p) {
        // The threshold itself counts as AFTER: with threshold 10, offset 9 gives BEFORE and
        // offset 10 gives AFTER.
        return pos.getOffset() < threshold ? MarkerBlock.ProcessingResult.Companion.getCANCEL() : MarkerBlock.ProcessingResult.Companion.getDEFAULT();
    }

    /** 常に DONE を返す */
    @Override public final MarkerBlock.ClosingAction getDefaultAction() { return MarkerBlock.ClosingAction.DONE; }

    /** 常に true */
    @Override public final boolean isInterestingOffset(LookaheadText.Position pos) { return true; }

    @Override public final IElementType getDefaultNodeType() {
        return MarkdownElementTypes.LINK_DEFINITION;
    }
}
