/*
 * Reads the light assist settings from the shared config store's "lightassist" section and clamps
 * every numeric setting into a fixed range. The deceleration threshold is stored as tenths and
 * converted back to a float before the settings object is built.
 */
package unnamed;

import android.content.Context;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/*
 * Loads light assist settings, clamping each value to its allowed range.
 */
public abstract class LightAssistConfig {

	/**
	 * These bounds are in tenths, matching the stored threshold key's "_x10" suffix.
	 */
	public static final int DECEL_THRESHOLD_MIN_X10 = MathKt.roundToInt(10.0f);
	public static final int DECEL_THRESHOLD_MAX_X10 = MathKt.roundToInt(80.0f);

	public static LightAssistConfig2 loadConfig(Context context) {
		ConfigStore2 config = ConfigStore2.Companion.getInstance(context);
		int thresholdX10 = MathKt.roundToInt(40.0f);
		int rawThreshold = config.getInt("lightassist", thresholdX10, "decel_threshold_mps2_x10");
		// A stored value outside the range is pulled to the nearest bound. For example, 95 becomes
		// the maximum before the division by 10 below.
		thresholdX10 = RangesKt.coerceIn(rawThreshold, DECEL_THRESHOLD_MIN_X10, DECEL_THRESHOLD_MAX_X10);
		// getBoolean takes the key before the default, while getInt takes the default before the
		// key.
		return new LightAssistConfig2(
				config.getBoolean("lightassist","enabled", true),
				((float) thresholdX10) / 10.0f,
				RangesKt.coerceIn(config.getInt("lightassist", 30, "speed_floor_kmh"), 0, 80),
				RangesKt.coerceIn(config.getInt("lightassist", 3, "flash_count"), 1, 10),
				RangesKt.coerceIn(config.getInt("lightassist", 80, "flash_interval_ms"), 80, 500),
				config.getBoolean("lightassist","swkey_trigger", false)
		);
	}
}
