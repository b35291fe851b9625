/*
 * Captures row-grid arguments and, when called with a composer and an Integer, draws the grid with
 * VideoPlayerUi.drawRowGrid.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.Modifier;

public final class PathRenderer implements BiTransformer {
    public final List items;
    public final int count;
    public final Modifier chainStep;
    public final float startOffset;
    public final float endOffset;
    public final ComposeWrapper wrapper;

    public PathRenderer(List items, int count, Modifier chainStep, float startOffset, float endOffset, ComposeWrapper wrapper, int changed) {
        this.items = items;
        this.count = count;
        this.chainStep = chainStep;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.wrapper = wrapper;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed constant, so every call passes the same value whatever
        // integer is given.
        int flags = AppUtils.interleaveBits(196609);
        VideoPlayerUi.drawRowGrid(items, count, chainStep, startOffset, endOffset, wrapper, composer, flags);
        return UnitResult.INSTANCE;
    }
}
