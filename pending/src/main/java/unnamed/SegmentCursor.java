/*
 * Walks positions through a list of inclusive FpsRange segments, stepping one position at a time
 * and jumping from the end of one segment to the start of the next. For example, segments [2..4]
 * and [7..8] visit 2, 3, 4, 7, 8, then the secondaryStore size, after which next() returns the
 * same cursor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SegmentCursor extends CharCursor {
    public final AnimationController source;
    public final List segments;
    /**
     * Index of the current segment in segments; equal to segments.size() once every segment has
     * been visited.
     */
    public final int index2;

    public SegmentCursor(AnimationController animationController, List list, int i, int i2) {
        super(animationController, i2);
        this.source = animationController;
        this.segments = list;
        this.index2 = i;
    }

    public SegmentCursor(AnimationController animationController, List list) {
        // Starts in segment 0 at its first position, or at -1 when the list is empty.
        this(animationController, list, 0, CollectionUtils.firstOrNull(list) != null ? ((FpsRange) CollectionUtils.firstOrNull(list)).first : -1);
    }

    @Override
    public final Format nextRange() {
        List list = this.segments;
        FpsRangeBase range = (FpsRange) CollectionUtils.getOrNull(this.index2, list);
        if (range != null) {
            int next = this.index + 1;
            // Both bounds are inclusive, so the step from a segment's last position to beyond it
            // yields null.
            if (range.first <= next && next <= range.last) {
                return lineAt(1).format;
            }
        }
        return null;
    }

    @Override
    public final SegmentCursor next() {
        List list = this.segments;
        int size = list.size();
        int i = this.index2;
        if (i >= size) {
            // Past the final segment the cursor stops advancing and returns itself.
            return this;
        }
        FpsRangeBase fpsRangeBase = (FpsRange) list.get(i);
        int i2 = this.index;
        AnimationController animationController = this.source;
        if (i2 == fpsRangeBase.last) {
            int i3 = i + 1;
            FpsRangeBase fpsRangeBase2 = (FpsRange) CollectionUtils.getOrNull(i3, list);
            // Once no segment remains, the position becomes the size of the source's
            // secondaryStore.
            return new SegmentCursor(animationController, list, i3, fpsRangeBase2 != null ? fpsRangeBase2.first : ((ArrayList) animationController.secondaryStore).size());
        }
        return new SegmentCursor(animationController, list, i, i2 + 1);
    }
}
