/*
 * On each activity creation, passes the activity to `SessionTracker.onCreate`.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.ReportFragment;

public final class ActivityCallbacks extends EmptyActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Fails fast with `NullPointerException` when the activity is null.
        activity.getClass();
        Object flags = ReportFragment.Companion;
        ReportFragment.injectIfNeededIn(activity);
    }
}
