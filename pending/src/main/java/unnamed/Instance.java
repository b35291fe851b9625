/*
 * Singleton whose render method draws an AnimationController's content through
 * ComposeRenderKt.renderContent. It then registers a DispatchLambda2 that re-runs render with the
 * same controller and flags.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class Instance {
    public static final Instance INSTANCE = new Instance();

    public final void render(AnimationController controller, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1565826668);
        // The value 4 or 2 is ORed into the caller's flags, chosen by the result of
        // composerImpl.f(controller). Content renders only when N returns true; otherwise Q is
        // called.
        i2 = (composerImpl.changed(controller) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            ComposeRenderKt.renderContent((Function0) controller.source, (StateStore) controller.primaryStore, CarHelper.rememberTaskState(1163527043, new ControllerLambda(controller, (byte) 2), composerImpl), composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchLambda2(this, controller, i, (byte) 17));
        }
    }
}
