/*
 * Wraps one of three composables as a Kotlin two-argument function: kind 0 calls
 * blindSpotEnabledSection, kind 1 calls lightAssistSection, and any other kind calls
 * VehiclePreview, each with the stored boolean and the composer from the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * 匿名Lambda适配器
 */
public final class FlagFunctionAdapter implements Function2 {
    public final byte kind;
    public final boolean flag;

    public FlagFunctionAdapter(boolean hideFooter, int changed, byte kind) {
        this.kind = kind;
        this.flag = hideFooter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // Changed flags are rebuilt from 1 on every call rather than taken from the
                // caller.
                AssistSettingsScreens.blindSpotEnabledSection(flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                AssistSettingsScreens.lightAssistSection(flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                VehicleDashboardComponents.VehiclePreview(flag, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

        }
    }
}
