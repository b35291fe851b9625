/*
 * Captures the arguments of one ObjectUtils.spacing call and replays them as a two-argument
 * composable callback with the supplied Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class SpacingLambda implements Function2 {
    public final float strength;
    public final Modifier state;
    public final long size;
    public final Float alpha;
    public final long highlightCy;
    public final float highlightRadius;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public SpacingLambda(float strength, Modifier state, long size, Float alpha, long highlightCy, float highlightRadius, int unused) {
        this.strength = strength;
        this.state = state;
        this.size = size;
        this.alpha = alpha;
        this.highlightCy = highlightCy;
        this.highlightRadius = highlightRadius;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are always interleaveBits(1), independent of the captured values. The
        // Integer argument is only null-checked.
        TripUi.rangeBar(this.strength, this.state, this.size, this.alpha, this.highlightCy, this.highlightRadius, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
