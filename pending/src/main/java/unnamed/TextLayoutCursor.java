/*
 * Maps selection endpoints to offsets in one text, identified by textId. textProvider supplies the
 * text's layout coordinates and layoutProvider supplies its current TextBlock. offsetForPosition
 * clamps an endpoint's offset using the value from findLineIndex, which is recomputed only when a
 * different TextBlock instance arrives. createSelection and getText read the same TextBlock to
 * build a whole-text selection or to return the text.
 */
package unnamed;

public final class TextLayoutCursor {
    /**
     * lastLayout and lastOffset form a one-entry cache keyed by TextBlock identity and guarded by
     * the lock on self. lastOffset is -1 until the first layout.
     */
    public TextBlock lastLayout;
    public final long textId;
    public final Provider textProvider;
    public final Provider layoutProvider;
    public final Provider selectionProvider;
    public final PipelineRunner textStyle;
    public final TextLayoutCursor self;
    public int lastOffset;

    public TextLayoutCursor(long textId, Provider textProvider, Provider layoutProvider, Provider selectionProvider, PipelineRunner pool) {
        this.textId = textId;
        this.textProvider = textProvider;
        this.layoutProvider = layoutProvider;
        this.selectionProvider = selectionProvider;
        this.textStyle = pool;
        this.self = this;
        this.lastOffset = -1;
    }

    /**
     * Returns the packed unspecified offset unless the requested endpoint belongs to this textId,
     * the coordinates are attached and a TextBlock is available.
     */
    public final long offsetForPosition(Selection gesture, boolean isStart) {
        TextPosition handlePosition = gesture.end;
        TextPosition startPosition = gesture.start;
        long textId = this.textId;
        if ((!isStart || startPosition.textId == textId) && (isStart || handlePosition.textId == textId) && getCurrentLayout() != null) {
            TextBlock textLayoutResult = (TextBlock) this.layoutProvider.get();
            if (textLayoutResult != null) {
                // The endpoint offset is clamped into 0..findLineIndex(layout) before being passed
                // to getCursorOffset along with the handlesCrossed flag.
                return DriveRecordKt.getCursorOffset(textLayoutResult, DashcamUtils.coerceInInt(isStart ? startPosition.offset : handlePosition.offset, 0, findLineIndex(textLayoutResult)), isStart, gesture.handlesCrossed);
            }
        }
        // packed unspecified offset
        return 9205357640488583168L;
    }

    public final int findLineIndex(TextBlock layout) {
        int lineAt;
        synchronized (this.self) {
            // The comparison is by reference, so a new but equal TextBlock still triggers a
            // recompute.
            if (this.lastLayout != layout) {
                boolean singleLine = layout.table.singleLine;
                int line = 0;
                // The low 32 bits of layout.offset are used as a character offset. With a
                // single-line table, or an offset at or past limit, the last line is taken.
                if (!singleLine && (int) (layout.offset & 0xffffffffL) < layout.table.limit) {
                    int index = layout.table.lineForOffset((int) (layout.offset & 0xffffffffL));
                    int last = layout.table.lineCount - 1;
                    if (index > last) {
                        index = last;
                    }
                    while (index >= 0 && layout.table.lineStart(index) >= (int) (layout.offset & 0xffffffffL)) {
                        index--;
                    }
                    if (index >= 0) {
                        line = index;
                    }
                } else {
                    line = layout.table.lineCount - 1;
                }
                // The cached value is whatever lineAt(line, true) returns for the chosen line.
                this.lastOffset = layout.table.lineAt(line, true);
                this.lastLayout = layout;
            }
            lineAt = this.lastOffset;
        }
        return lineAt;
    }

    public final LayoutCoordinates getCurrentLayout() {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.textProvider.get();
        // Detached coordinates are treated the same as none.
        if (layoutCoordinates != null && layoutCoordinates.isAttached()) {
            return layoutCoordinates;
        }
        return null;
    }

    public final Selection createSelection() {
        TextBlock textLayoutResult = (TextBlock) this.layoutProvider.get();
        if (textLayoutResult == null) {
            return null;
        }
        int length = textLayoutResult.content.text.value.length();
        // The end position is looked up at length-1, floored at 0, so empty text looks up position
        // 0 while the end offset stays 0.
        return new Selection(new TextPosition(textLayoutResult.positionAt(0), 0, this.textId), new TextPosition(textLayoutResult.positionAt(Math.max(length - 1, 0)), length, this.textId), false);
    }

    public final ScanRequest getText() {
        TextBlock textLayoutResult = (TextBlock) this.layoutProvider.get();
        if (textLayoutResult == null) {
            // With no layout, an empty ScanRequest is returned instead of null.
            return new ScanRequest("");
        }
        return textLayoutResult.content.text;
    }
}
