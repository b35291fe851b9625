/*
 * Composable lambda that renders a ToggleSetting with the stored flags and scope. It renders when
 * the composer reports changed arguments or is not skipping, and otherwise skips the whole group
 * so its previous output stays.
 */
package unnamed;

import androidx.compose.material3.SwitchKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableAction2 implements Function2 {
    public final boolean flagA;
    public final Function1 scope;
    public final boolean flagB;

    public ComposableAction2(Function1 scope, boolean flagA, boolean flagB) {
        this.flagA = flagA;
        this.scope = scope;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer composer2 = (Composer) composer;
        int changed = (Integer) changedBits;

        // Low two bits equal to 2 mark the arguments as unchanged; shouldRecompose receives that
        // together with bit 0 and decides whether to render.
        boolean shouldRecompose = (changed & 3) != 2;
        int bits = changed & 1;

        if (((Composer) composer2).shouldExecute(shouldRecompose, bits)) {
            SwitchKt.Switch(this.flagA, this.scope, null, null, this.flagB, null, null, (Composer) composer2, 0, 108);
        } else {
            ((Composer) composer2).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
