/*
 * Starts androidx's process-wide lifecycle tracking from Application.onCreate: the activity
 * callback that gives every activity its lifecycle reporting, and ProcessLifecycleOwner, which
 * turns the activities' start/stop into one ON_START/ON_STOP for the whole process. androidx
 * normally does this from its start-up content provider; the app does it itself, once per process.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProcessLifecycleHook {
    private final AtomicBoolean installed = new AtomicBoolean(false);

    /** Only the first call installs; ProcessLifecycleOwner must not attach twice. */
    public final void install(Context context) {
        if (!installed.compareAndSet(false, true)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        LifecycleDispatcher.init(appContext);
        ProcessLifecycleOwner.Companion.init$lifecycle_process_release(appContext);
    }
}
