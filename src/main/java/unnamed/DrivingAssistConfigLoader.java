/*
 * Builds a DrivingAssistConfig on each call, combining the "drivingassist" section of ConfigStore2
 * with the overlay preferences from OverlaySettingsLoader.
 */
package unnamed;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class DrivingAssistConfigLoader {
    /**
     * The seven zoom fractions rise from 0.25 to 1.0.
     */
    public static final float[] ZOOM_LEVELS = {0.25f, 0.3f, 0.4f, 0.55f, 0.7f, 0.85f, 1.0f};

    static {
        CollectionsKt.listOf(new String[]{"25%", "30%", "40%", "55%", "70%", "85%", "\u6ee1\u5bbd"});
        CollectionsKt.listOf(new Orientation2[]{Orientation2.HORIZONTAL, Orientation2.VERTICAL});
    }

    public static DrivingAssistConfig load(Context context) {
        context.getClass();
        ConfigStore2 configStore = ConfigStore2.getInstance(context);
        OverlayPrefs prefs = OverlaySettingsLoader.load(context);
        // Note that getInt takes (section, default, key) while getBoolean takes (section, key,
        // default). The steering threshold defaults to 30 and is clamped to 15..60, the hysteresis
        // defaults to 10 and is clamped to 5..30, and the trigger speed defaults to 0 with no
        // clamp.
        return new DrivingAssistConfig(configStore.getBoolean("drivingassist", "lane_change_enabled", true), configStore.getBoolean("drivingassist", "turn_trigger", true), configStore.getBoolean("drivingassist", "steer_trigger", true), RangesKt.coerceIn(configStore.getInt("drivingassist", 30, "steer_threshold_deg"), 15, 60), RangesKt.coerceIn(configStore.getInt("drivingassist", 10, "steer_hysteresis_deg"), 5, 30), prefs.lingerMs, configStore.getInt("drivingassist", 0, "trigger_speed_kmh"), prefs.sizeLevel, prefs.direction, prefs.hudEnabled, prefs.hudAlphaPercent, prefs.hudSizePercent, prefs.hudXPercent, prefs.hudYPercent, configStore.getBoolean("drivingassist", "camera_heal_enabled", true));
    }
}
