/*
 * An Executor that hands every task to the view's postOnAnimation and never runs the task itself.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.Executor;

public final class AnimationExecutor implements Executor {
    public final View view;

    public AnimationExecutor(View androidView) {
        this.view = androidView;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.view.postOnAnimation(runnable);
    }
}
