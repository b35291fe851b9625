/*
 * Callback that requires its second argument to be a non-null Integer, ignores its value, and
 * calls AppScreens.CaptureStatusIndicator for target with the given Composer. Both kind branches make
 * the identical call and return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ClickActionHandler implements Function2 {
    public final PhaseState target;

    @Override
    public final Object invoke(Object o, Object obj) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) o;
        ((Integer) obj).getClass();
        switch (kind) {
            case 0:
                ScreenshotScreens.CaptureStatusIndicator(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;

            default:
                ScreenshotScreens.CaptureStatusIndicator(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    public final byte kind;
    public ClickActionHandler(PhaseState target, int capacity, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
