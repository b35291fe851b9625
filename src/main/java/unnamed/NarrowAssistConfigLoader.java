/*
 * Reads settings from the narrowassist group of a ConfigStore2 and from the overlay preferences,
 * and builds a new AlertSettings from them on every call, filling in defaults for anything
 * missing.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class NarrowAssistConfigLoader {

    public static final ViewMode DEFAULT_VIEW_MODE = ViewMode.SINGLE;

    public static AlertSettings load(final Context context) {
        // Throws at once if context is null.
        context.getClass();
        final ConfigStore2 store = ConfigStore2.getInstance(context);
        final OverlayPrefs overlayPrefs = OverlaySettingsLoader.load(context);
        final boolean masterEnabled = store.getBoolean("narrowassist", "master_enabled", true);
        final boolean autoEnabled = store.getBoolean("narrowassist", "auto_enabled", true);
        // getInt takes the default before the key, unlike getBoolean. The stored limit, default
        // 15, goes through coerceInInt with bounds 5 and 30; radar distance below uses default 80
        // and bounds 30 and 150.
        final int speedLimitKmh = RangesKt.coerceIn(store.getInt("narrowassist", 15, "speed_limit_kmh"), 5, 30);
        final boolean radarEnabled = store.getBoolean("narrowassist", "radar_enabled", false);
        final int radarDistanceCm = RangesKt.coerceIn(store.getInt("narrowassist", 80, "radar_distance_cm"), 30, 150);
        // milliseconds rounded up to whole seconds
        final int lingerSeconds = (int)((overlayPrefs.lingerMs + 999L) / 1000L);
        final int sizeLevel = overlayPrefs.sizeLevel;
        final String viewModeName = store.getString("narrowassist", "view_mode", null);
        ViewMode viewMode;
        if (viewModeName != null) {
            ViewMode found = null;
            final Iterator<ViewMode> iterator = ViewMode.getEntries().iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                // The first mode whose name equals the stored text is used; a missing or unmatched
                // name falls back to DEFAULT_VIEW_MODE.
                if (Intrinsics.areEqual(((ViewMode)next).name(), viewModeName)) {
                    found = (ViewMode)next;
                    break;
                }
            }
            viewMode = found;
            if (viewMode == null) {
                viewMode = NarrowAssistConfigLoader.DEFAULT_VIEW_MODE;
            }
        }
        else {
            viewMode = NarrowAssistConfigLoader.DEFAULT_VIEW_MODE;
        }
        // suppress_oem_panorama, default false, is read inline and passed as the fifth argument,
        // between radarEnabled and radarDistanceCm.
        return new AlertSettings(masterEnabled, autoEnabled, speedLimitKmh, radarEnabled, store.getBoolean("narrowassist", "suppress_oem_panorama", false), radarDistanceCm, lingerSeconds, sizeLevel, viewMode);
    }
}
