/*
 * Selection layout holding exactly one selectable anchor, which serves as start, end and current
 * anchor, with a slice count of 1. buildSelection makes the crossed flag agree with the offsets
 * and maps the anchor id to the result; getCrossing and differsFrom decide crossing and change
 * from the index, count and anchor values.
 */
package unnamed;

public final class SingleSelectionLayout implements SelectionLayout {
    public final Selection constraints;
    public final boolean isStartHandle;
    public final SelectionAnchorInfo anchor;
    public final int totalCount;
    /**
     * Together with totalCount, this decides crossing and takes part in the differsFrom
     * comparison.
     */
    public final int selectionIndex;

    public SingleSelectionLayout(boolean isStartHandle, int selectionIndex, int totalCount, Selection constraints, SelectionAnchorInfo anchor) {
        this.isStartHandle = isStartHandle;
        this.selectionIndex = selectionIndex;
        this.totalCount = totalCount;
        this.constraints = constraints;
        this.anchor = anchor;
    }

    @Override // unnamed.SelectionLayout
    public final SelectionAnchorInfo anchorAt(long id) {
        SelectionAnchorInfo anchorInfo = this.anchor;
        // Only the single anchor's id is recognised; any other id returns null.
        if (id == anchorInfo.selectableId) {
            return anchorInfo;
        }
        return null;
    }

    @Override // unnamed.SelectionLayout
    public final MutableLongMap buildSelection(Selection selection) {
        // Makes the crossed flag agree with the offsets: start 8, end 3 with the flag false gets
        // it set, while start 3, end 3 with the flag true gets it cleared, since equal offsets
        // count as not crossed.
        if ((!selection.handlesCrossed && selection.start.offset > selection.end.offset) || (selection.handlesCrossed && selection.start.offset <= selection.end.offset)) {
            selection = Selection.copy(selection, null, null, !selection.handlesCrossed, 3);
        }
        long id = this.anchor.selectableId;
        MutableLongMap defaultMap = Defaults2.DEFAULT_INSTANCE;
        // The result is a new map with a single entry keyed by the anchor's selectable id.
        MutableLongMap map = new MutableLongMap();
        map.set(id, selection);
        return map;
    }

    @Override // unnamed.SelectionLayout
    public final boolean differsFrom(SelectionLayout other) {
        // Returns false only when index, count, handle flag and the anchor's id and offsets all
        // match; a null own constraints, a null other or a layout of another class always counts
        // as different.
        if (this.constraints != null && other != null && other instanceof SingleSelectionLayout) {
            SingleSelectionLayout layout = (SingleSelectionLayout) other;
            if (this.selectionIndex == layout.selectionIndex && this.totalCount == layout.totalCount && this.isStartHandle == layout.isStartHandle) {
                SelectionAnchorInfo otherAnchor = layout.anchor;
                SelectionAnchorInfo ownAnchor = this.anchor;
                if (ownAnchor.selectableId == otherAnchor.selectableId && ownAnchor.startOffset == otherAnchor.startOffset && ownAnchor.endOffset == otherAnchor.endOffset) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // unnamed.SelectionLayout
    public final SelectionAnchorInfo getAnchor() {
        return this.anchor;
    }

    @Override // unnamed.SelectionLayout
    public final Selection getConstraints() {
        return this.constraints;
    }

    @Override // unnamed.SelectionLayout
    public final CrossStatus getCrossing() {
        // An index below the count means not crossed and above it means crossed; for example index
        // 0 with count 1 gives NOT_CROSSED, and only equal values defer to the anchor.
        int i = this.selectionIndex;
        int i2 = this.totalCount;
        if (i < i2) {
            return CrossStatus.NOT_CROSSED;
        }
        return i > i2 ? CrossStatus.CROSSED : this.anchor.getCrossing();
    }

    @Override // unnamed.SelectionLayout
    public final SelectionAnchorInfo getCurrentAnchor() {
        return this.anchor;
    }

    @Override // unnamed.SelectionLayout
    public final SelectionAnchorInfo getEndAnchor() {
        return this.anchor;
    }

    @Override // unnamed.SelectionLayout
    public final int getSelectionIndex() {
        return this.selectionIndex;
    }

    @Override // unnamed.SelectionLayout
    public final int getSliceCount() {
        return 1;
    }

    @Override // unnamed.SelectionLayout
    public final SelectionAnchorInfo getStartAnchor() {
        return this.anchor;
    }

    @Override // unnamed.SelectionLayout
    public final int getTotalCount() {
        return this.totalCount;
    }

    @Override // unnamed.SelectionLayout
    public final boolean isStartHandleSet() {
        return this.isStartHandle;
    }

    @Override // unnamed.SelectionLayout
    public final void onDraw(DrawCallback callback) {
    }

    @Override
    public final String toString() {
        // Calls getCrossing, so the printed crossing follows the same rule as that method.
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + getCrossing() + ", info=\n\t" + this.anchor + ')';
    }
}
