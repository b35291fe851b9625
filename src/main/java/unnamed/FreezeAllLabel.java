/*
 * The label of the optimisation card's freeze button: 一键冻结 in the accent colour (ScreenContent's
 * default variant, moved out verbatim). Button content: invoke takes the row scope, the composer
 * and the change bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FreezeAllLabel implements Function3 {
    public final Callback4 colors;

    public FreezeAllLabel(Callback4 colors) {
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Reached for every variant other than 0 to 9. It gives only the "one-tap freeze"
        // label, in the accent colour with a null style and no icon.
        Object actionContext2 = obj;
        Composer composer11 = (Composer) obj2;
        int intValue11 = ((Number) obj3).intValue();
        actionContext2.getClass();
        // The same skip test applies: z22 is false only when bit 4 of the flags is set and
        // bit 0 is clear.
        boolean z22 = (intValue11 & 17) != 16;
        int changedFlag11 = intValue11 & 1;
        Composer composerImpl11 = composer11;
        if (!composerImpl11.shouldExecute(z22, changedFlag11)) {
            composerImpl11.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposables.text("一键冻结", null, this.colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 262138);
        return Unit.INSTANCE;
    }
}
