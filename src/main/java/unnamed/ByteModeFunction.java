/*
 * A two-argument function whose stored classId picks what it renders for the captured
 * VehicleState. Branch 0 calls showOnlineStatus, and every other value calls showPowerType; both
 * pass MutableDecimalMode.U(1) and return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ByteModeFunction implements Function2 {
    public final VehicleInfo $infoState;
    public final byte $r8$classId;

    public ByteModeFunction(VehicleInfo vehicleState, int i, byte classId) {
        this.$r8$classId = classId;
        this.$infoState = vehicleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be an Integer. It is unboxed only as a type check, and its
        // value is not used.
        switch (this.$r8$classId) {
            case 0:
                Object p1$iv = p1;
                Composer $composer = (Composer) p1$iv;
                ((Integer) p2).intValue();
                VehicleDashboardComponents.OnlineStatusChip(this.$infoState, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Object p1$iv2 = p1;
                Composer $composer2 = (Composer) p1$iv2;
                ((Integer) p2).intValue();
                VehicleDashboardComponents.PowertrainChip(this.$infoState, $composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
