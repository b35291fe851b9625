/*
 * Deferred call to PaneLayout.render. It captures every argument once and replays them each time
 * it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class PaneContentLambda implements Function2 {
    public final Modifier chainStep;
    public final Function2 first;
    public final Function2 second;
    public final Function2 extra;
    public final SwitcherConfig switcher;
    public final TextStyle trailingContent;
    public final float offset;
    public final ComposableLambda body;
    public final int changed;

    public PaneContentLambda(Modifier chainStep, Function2 function2, Function2 function22, Function2 function23, SwitcherConfig switcherConfig, TextStyle textStyle3, float f, ComposableLambda composeWrapper, int i) {
        this.chainStep = chainStep;
        this.first = function2;
        this.second = function22;
        this.extra = function23;
        this.switcher = switcherConfig;
        this.trailingContent = textStyle3;
        this.offset = f;
        this.body = composeWrapper;
        this.changed = i;
    }

    /**
     * Takes the Composer and an Integer that is only null-checked. It sets bit 0 of the captured
     * changed flags, passes them through AppUtils.interleaveBits and re-renders with the captured
     * arguments. For example, changed 6 becomes 7 before the transform.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaneLayout.render(this.chainStep, this.first, this.second, this.extra, this.switcher, this.trailingContent, this.offset, this.body, composer, i);
        return Unit.INSTANCE;
    }
}
