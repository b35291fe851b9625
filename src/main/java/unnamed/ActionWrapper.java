/*
 * Replays a showUpdateStatus call with the stored update state, primary action and paused flag.
 * Both $id values make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ActionWrapper implements Function2 {
    public final byte $id;
    public final UpdateState appUpdateState;
    public final AppUpdateInfo onPrimaryAction;
    public final boolean paused;
    public final int changed;

    public ActionWrapper(final UpdateState appUpdateState, final AppUpdateInfo onPrimaryAction, final boolean paused, final int changed, final byte b) {
        this.$id = b;
        this.appUpdateState = appUpdateState;
        this.onPrimaryAction = onPrimaryAction;
        this.paused = paused;
        this.changed = changed;
    }

    /**
     * The stored changed value is ORed with 1 before it goes to e02.U. For example, 4 becomes 5
     * and 5 stays 5.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        switch ($id) {
            case 0:
                UpdateScreensKt.showUpdateStatus(appUpdateState, onPrimaryAction, paused, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                UpdateScreensKt.showUpdateStatus(appUpdateState, onPrimaryAction, paused, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
