/*
 * Seeker whose target is a fixed offset. assess() reports BEFORE for positions whose offset is
 * below threshold and AFTER otherwise, with no range limit and every position eligible.
 */
package unnamed;

/**
 * <p>固定閾値と現在位置を比較する Seeker。
 */
public final class ThresholdSeeker extends AbstractSeeker {

    /** 位置判定に使う閾値 */
    public final int threshold;

    public ThresholdSeeker(BaseParser p, Track track, int threshold) {
        super(p, track);
        this.threshold = threshold;
    }

    /** 範囲制限は無し */
    @Override public final boolean isRangeLimited() { return false; }

    /** 目標位置として閾値をそのまま返す */
    @Override public final int targetOffset(TextPosition pos) { return threshold; }

    /** 位置が閾値未満なら BEFORE、それ以外は AFTER を返す */
    @Override public final SeekResult assess(BaseParser p, TextPosition pos) {
        // The threshold itself counts as AFTER: with threshold 10, offset 9 gives BEFORE and
        // offset 10 gives AFTER.
        return pos.offset < threshold ? SeekResult.BEFORE : SeekResult.AFTER;
    }

    /** 常に DONE を返す */
    @Override public final SeekState finalState() { return SeekState.DONE; }

    /** 常に true */
    @Override public final boolean shouldSeek(TextPosition pos) { return true; }

    @Override public final Format format() {
        return ScreenBridgeUi.DEFAULT_FORMAT;
    }
}
