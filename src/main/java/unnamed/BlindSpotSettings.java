/*
 * The blind-spot assist settings as the settings page reads them: the minimum trigger speed and the
 * master switch from the settings store's "blindspot" group, plus the hold time (whole seconds) and
 * size level taken from the overlay config that lane change and blind spot share. Immutable.
 */
package unnamed;

import android.content.Context;
import kotlin.ranges.RangesKt;

public final class BlindSpotSettings {
    /** Minimum trigger speed in km/h ("speed_min_kmh", 0..60); 0 means no limit. */
    public final int state;
    /** Overlay hold time in whole seconds (the overlay linger time rounded up). */
    public final int holdSeconds;
    /** Overlay size level, shared with lane change. */
    public final int sizeLevel;
    public final boolean enabled;

    public BlindSpotSettings(int state, int holdSeconds, int sizeLevel, boolean enabled) {
        this.state = state;
        this.holdSeconds = holdSeconds;
        this.sizeLevel = sizeLevel;
        this.enabled = enabled;
    }

    /**
     * Reads the settings the way the settings page does: enabled (default true) and the minimum
     * speed clamped to 0..60 from the "blindspot" group, the hold time and size level from the
     * overlay settings.
     */
    public static BlindSpotSettings load(Context context) {
        ConfigStore2 store = ConfigStore2.Companion.getInstance(context);
        OverlayPrefs overlay = OverlaySettingsLoader.load(context);
        boolean enabled = store.getBoolean("blindspot", "enabled", true);
        int minSpeed = RangesKt.coerceIn(store.getInt("blindspot", 0, "speed_min_kmh"), 0, 60);
        // milliseconds rounded up to whole seconds
        int holdSeconds = (int) ((overlay.lingerMs + 999L) / 1000L);
        return new BlindSpotSettings(minSpeed, holdSeconds, overlay.sizeLevel, enabled);
    }
}
