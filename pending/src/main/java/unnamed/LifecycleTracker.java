/*
 * Process-wide singleton that counts visible screens and reports ON_RESUME to its own lifecycle
 * registry.
 */
package unnamed;

import android.os.Handler;

public final class LifecycleTracker implements lo1 {
    public static final LifecycleTracker INSTANCE = new LifecycleTracker();
    public int startedCount;
    public int visibleCount;

    public Handler handler;
    public boolean firstResume = true;
    public boolean pendingStop = true;
    public final oo1 lifecycleRegistry = new oo1(this, true);
    public final TaskRunner2 resumeTask = new TaskRunner2(this, (byte) 24);
    public final Wrapper pauseTask = new Wrapper(this, (byte) 28);

    /**
     * Acts only when visibleCount goes from 0 to 1. The first time, ON_RESUME is emitted. Later
     * times cancel a pending resumeTask, and handler must already be set for that.
     */
    public final void dispatchResume() {
        if (++visibleCount == 1) {
            if (firstResume) {
                lifecycleRegistry.e(co1.ON_RESUME);
                firstResume = false;
                return;
            }
            Handler handler = this.handler;
            handler.getClass();
            handler.removeCallbacks(resumeTask);
        }
    }

    @Override
    public final eo1 getLifecycle() {
        return lifecycleRegistry;
    }
}
