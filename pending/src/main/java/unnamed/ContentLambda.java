/*
 * Calls Filters.filterContent when kind is 0, or Filters.filterPanel otherwise, with the stored
 * state and modifier. The changed argument is unboxed but its value is unused. Instead,
 * changedFlags with its lowest bit set is passed through e02.U, so the call uses the flags
 * captured at construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final byte kind;
    public final FilterState state;
    public final ComposableLambda modifier;
    public final int changedFlags;

    public ContentLambda(FilterState state, ComposableLambda modifier, int changedFlags, byte kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                Filters.filterContent(this.state, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                Filters.filterPanel(this.state, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
        }
    }
}
