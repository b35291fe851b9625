/*
 * Per-camera-mode switch for using the calibrated camera crop: section "camera_crop_usage", key
 * = the SourceMode name in lower case (lane_change, narrow_road, sentinel, dashcam, remote),
 * value "true"/"false" as written by the settings pages. An unset mode counts as enabled.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class FeatureGate {
    public static volatile FeatureGate instance;
    public final ConfigStore2 store;

    public FeatureGate(Context context) {
        this.store = ConfigStore2.getInstance(context.getApplicationContext());
    }

    public static FeatureGate getInstance(Context context) {
        FeatureGate gate = instance;
        if (gate == null) {
            synchronized (FeatureGate.class) {
                gate = instance;
                if (gate == null) {
                    gate = new FeatureGate(context);
                    instance = gate;
                }
            }
        }
        return gate;
    }

    public boolean isEnabled(SourceMode mode) {
        return store.getBoolean("camera_crop_usage", mode.name().toLowerCase(Locale.ROOT), true);
    }
}
