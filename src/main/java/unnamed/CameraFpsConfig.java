/*
 * Reads the camera frame rate from the config store, accepting only values listed in
 * LimitUtils.allowedSpacings and falling back to 15.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class CameraFpsConfig {

    public static volatile CameraFpsConfig instance = null;
    public static final Holder lock = new Holder();
    public final ConfigStore2 settings;

    public CameraFpsConfig(Context app) {
        this.settings = ConfigStore2.getInstance(app);
    }

    public final int getCameraFps() {
        List allowed = LimitUtils.allowedSpacings;
        // A stored value such as 24 is returned only if that list contains it; any other value
        // yields 15.
        int fps = settings.getInt("camera_fps", 15, "fps");
        if (LimitUtils.allowedSpacings.contains(fps)) {
            return fps;
        }
        return 15;
    }

    /** Creates the one instance on first use, from the application context. */
    public static final class Holder {
        public CameraFpsConfig get(Context context) {
            CameraFpsConfig config = instance;
            if (config == null) {
                synchronized (this) {
                    config = instance;
                    if (config == null) {
                        config = new CameraFpsConfig(context.getApplicationContext());
                        instance = config;
                    }
                }
            }
            return config;
        }
    }
}
