/*
 * On each activity creation, passes the activity to `SessionTracker.onCreate`.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacks extends LifecycleCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Fails fast with `NullPointerException` when the activity is null.
        activity.getClass();
        int flags = SessionState.flags;
        SessionTracker.onCreate(activity);
    }
}
