/*
 * Singleton whose render method draws an AnimationController's content through
 * ComposeRenderKt.renderContent. It then registers a DispatchLambda2 that re-runs render with the
 * same controller and flags.
 */
package unnamed;

public final class Instance {
    public static final Instance INSTANCE = new Instance();

    public final void render(AnimationController controller, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(1565826668);
        // The value 4 or 2 is ORed into the caller's flags, chosen by the result of
        // composerImpl.f(controller). Content renders only when N returns true; otherwise Q is
        // called.
        i2 = (composerImpl.f(controller) ? 4 : 2) | i;
        if (composerImpl.N(i2 & 1, (i2 & 3) != 2)) {
            ComposeRenderKt.renderContent((ValueSource) controller.source, (StateStore) controller.primaryStore, CarHelper.rememberTaskState(1163527043, new ControllerLambda(controller, (byte) 2), composerImpl), composerImpl, 384, 0);
        } else {
            composerImpl.Q();
        }
        DispatchHolder scope = composerImpl.r();
        if (scope != null) {
            scope.listener = new DispatchLambda2(this, controller, i, (byte) 17);
        }
    }
}
