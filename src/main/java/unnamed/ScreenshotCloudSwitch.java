/*
 * Whether screenshot cloud sync is on: the "screenshot" privacy switch, boxed to Boolean
 * (the first commit's DeviceQueryTask task 15).
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ScreenshotCloudSwitch implements Function0 {
    public final Context context;

    public ScreenshotCloudSwitch(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
                Context context = this.context;
                context.getClass();
                // Returns the "screenshot" privacy switch, boxed to Boolean.
                return PrivacySettings.isEnabled(context, "screenshot");
    }
}
