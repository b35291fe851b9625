/*
 * A two-argument function whose stored classId picks what it renders for the captured
 * VehicleState. Branch 0 calls showOnlineStatus, and every other value calls showPowerType; both
 * pass MutableDecimalMode.U(1) and return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ByteModeFunction implements g51 {
    public final VehicleState $infoState;
    public final byte $r8$classId;

    public ByteModeFunction(VehicleState vehicleState, int i, byte classId) {
        this.$r8$classId = classId;
        this.$infoState = vehicleState;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // The second argument must be an Integer. It is unboxed only as a type check, and its
        // value is not used.
        switch (this.$r8$classId) {
            case 0:
                Object p1$iv = p1;
                x80 $composer = (x80) p1$iv;
                ((Integer) p2).intValue();
                VehicleDashboardComponents.showOnlineStatus(this.$infoState, $composer, MutableDecimalMode.U(1));
                return Unit.INSTANCE;
            default:
                Object p1$iv2 = p1;
                x80 $composer2 = (x80) p1$iv2;
                ((Integer) p2).intValue();
                VehicleDashboardComponents.showPowerType(this.$infoState, $composer2, MutableDecimalMode.U(1));
                return Unit.INSTANCE;
        }
    }
}
