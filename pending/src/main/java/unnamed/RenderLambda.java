/*
 * Holds the arguments of one SummaryCard call and replays them, returning Unit, each time it is
 * invoked with a Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-invokes SummaryCard with its captured arguments.
 */
public final class RenderLambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final float width;
    public final j40 style;
    public final float height;
    public final boolean enabled;
    public final Modifier colors;
    public final jp0 shape;
    public final Function1 border;
    public final Function0 elevation;
    public final int count;
    /**
     * Stored as a short, so only the low 16 bits of the flags argument survive; for example,
     * 0x10001 becomes 1.
     */
    public final short flags;

    public RenderLambda(String title, String subtitle, float width, j40 style, float height,
                        boolean enabled, Modifier colors, jp0 shape, Function1 border,
                        Function0 elevation, int count, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.width = width;
        this.style = style;
        this.height = height;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.elevation = elevation;
        this.count = count;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer; the second is ignored.
        Composer composer = (Composer) p1;

        // count has its lowest bit forced on before it is passed to e02.U; for example, 6 becomes
        // 7.
        int composed = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);

        DriveRecordKt.SummaryCard(this.title, this.subtitle, this.width, this.style, this.height,
                this.enabled, this.colors, this.shape, this.border, this.elevation, composer,
                composed, this.flags);

        return Unit.INSTANCE;
    }
}
