/*
 * The help button of the tyre alarm (ActionHandler tag 10, moved out verbatim): the alarm rules
 * of TirePressureAdvice (pressure, four-wheel spread and temperature tiers, what ignore and snooze
 * do). Invoked as a composable lambda with a composer and a change mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TireAlarmHelp implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer11 = (Composer) obj;
        int changed11 = (Integer) obj2;
        Composer composerImpl11 = (Composer) composer11;
        if (!composerImpl11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
            composerImpl11.skipToGroupEnd();
        } else {
            // The body comes from TirePressureAdvice.ADVICE_TEXT, so editing that constant
            // changes what this sheet shows.
            ComposeRenderKt.renderHelp(null, "胎压 / 胎温告警规则", null, TirePressureAdvice.ADVICE_TEXT, 0.0f, null, composerImpl11, 48, 53);
        }
        return unit;
    }
}
