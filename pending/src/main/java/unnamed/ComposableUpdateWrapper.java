/*
 * A two-argument composable wrapper that reruns AnimationDefaults.AnimatedVisibilityEffect with
 * the visibility state and value source it captured. The incoming int argument is ignored; the
 * stored changedFlags, with bit 0 forced on, pass through AppUtils.interleaveBits before being
 * handed on.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableUpdateWrapper extends Lambda implements Function2 {
    public final VisibilityState visibilityState;
    public final Function0 valueSource;
    public final int changedFlags;

    public ComposableUpdateWrapper(VisibilityState visibilityState, Function0 valueSource, int i) {
        super(2);
        this.visibilityState = visibilityState;
        this.valueSource = valueSource;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AnimationDefaults.AnimatedVisibilityEffect(this.visibilityState, this.valueSource, composer, i);
        return Unit.INSTANCE;
    }
}
