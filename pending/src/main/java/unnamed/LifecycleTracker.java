/*
 * Process-wide singleton that counts visible screens and reports ON_RESUME to its own lifecycle
 * registry.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleTracker implements LifecycleOwner {
    public static final LifecycleTracker INSTANCE = new LifecycleTracker();
    public int startedCount;
    public int visibleCount;

    public Handler handler;
    public boolean firstResume = true;
    public boolean pendingStop = true;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final TaskRunner2 resumeTask = new TaskRunner2(this, (byte) 24);
    public final Wrapper pauseTask = new Wrapper(this, (byte) 28);

    /**
     * Acts only when visibleCount goes from 0 to 1. The first time, ON_RESUME is emitted. Later
     * times cancel a pending resumeTask, and handler must already be set for that.
     */
    public final void dispatchResume() {
        if (++visibleCount == 1) {
            if (firstResume) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                firstResume = false;
                return;
            }
            Handler handler = this.handler;
            handler.getClass();
            handler.removeCallbacks(resumeTask);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
