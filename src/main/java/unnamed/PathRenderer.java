/*
 * Captures row-grid arguments and, when called with a composer and an Integer, draws the grid with
 * VideoPlayerUi.drawRowGrid (now VideoPlayerUi.drawRowGrid).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import java.util.List;
import androidx.compose.ui.Modifier;

public final class PathRenderer implements Function2 {
    public final List items;
    public final int count;
    public final Modifier chainStep;
    public final float startOffset;
    public final float endOffset;
    public final ComposableLambda wrapper;

    public PathRenderer(List items, int count, Modifier chainStep, float startOffset, float endOffset, ComposableLambda wrapper, int changed) {
        this.items = items;
        this.count = count;
        this.chainStep = chainStep;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed constant, so every call passes the same value whatever
        // integer is given.
        int flags = RecomposeScopeImplKt.updateChangedFlags(196609);
        VideoPlayerUi.drawRowGrid(items, count, chainStep, startOffset, endOffset, wrapper, composer, flags);
        return Unit.INSTANCE;
    }
}
