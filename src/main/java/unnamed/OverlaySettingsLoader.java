/*
 * Loads the overlay and HUD settings from the driveassist_overlay section of ConfigStore2. On the
 * first load, settings are migrated from the older drivingassist keys. After that, and always,
 * each value is read back with a default and clamped to its range. A missing or unknown direction
 * falls back to DEFAULT_DIRECTION.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * 画中画/HUD 设置，统一存于 driveassist_overlay 段。
 */
public abstract class OverlaySettingsLoader {
    /**
     * Picture-size ratios indexed by size_level 0–5; size_level defaults to 4 (85%).
     */
    public static final float[] SIZE_SCALES = {0.25f, 0.4f, 0.55f, 0.7f, 0.85f, 1.0f};

    /** 档位标签，与 SIZE_SCALES 一一对应 */
    public static final List SIZE_LABELS = CollectionsKt.listOf(new String[]{"25%", "40%", "55%", "70%", "85%", "100%"});

    public static final List DIRECTIONS;
    public static final Orientation2 DEFAULT_DIRECTION;

    static {
        Orientation2[] direction = new Orientation2[2];
        direction[0] = Orientation2.HORIZONTAL;
        direction[1] = Orientation2.VERTICAL;
        DIRECTIONS = CollectionsKt.listOf(direction);
        DEFAULT_DIRECTION = Orientation2.HORIZONTAL;
    }

    /**
     * 读画中画设置。尚无迁移标记时，先把 drivingassist 段的旧值换算到新段（档位取最接近的比例，
     * 停留时长按 500ms 取整并限制在 500–10000），再删除 drivingassist/narrowassist/blindspot 段的旧键，
     * 最后写入迁移标记。
     */
    public static OverlayPrefs load(Context context) {
        context.getClass();
        ConfigStore2 db = ConfigStore2.getInstance(context);
        // The marker is written only at the end, so if a step throws, the whole migration runs
        // again on the next load.
        if (!db.getBoolean("driveassist_overlay", "migrated_v1", false)) {
            float[] zoomLevels = DrivingAssistConfigLoader.ZOOM_LEVELS;
            int level = db.getInt("drivingassist", -1, "overlay_size_level");
            String closeDelayText = db.getString("drivingassist", "close_delay_ms", null);
            // A value that does not parse as a base-10 int counts as absent.
            Integer closeDelayMs = closeDelayText != null ? StringsKt.toIntOrNull(closeDelayText, 10) : null;
            // Migrated values are written only if a size level or a close delay existed; the old
            // keys are deleted either way.
            boolean hasOldValues = (level < 0 && closeDelayMs == null) ? false : true;
            float[] zoomLevels2 = DrivingAssistConfigLoader.ZOOM_LEVELS;
            // An index outside 0–6 falls back to index 4 of ZOOM_LEVELS.
            float zoom = (level >= 0 && level < 7) ? zoomLevels2[level] : zoomLevels2[4];
            // The delay is rounded toward zero to a 500 ms step above 500: 1750 gives 1500, 1500
            // (the default) gives 1500, and 200 gives 500; the result is then clamped to
            // 500–10000.
            int elapsed = RangesKt.coerceIn(500 + (((int) (((closeDelayMs != null ? closeDelayMs.intValue() : 1500) - 500.0f) / 500.0f)) * 500), 500, 10000);
            String directionName = db.getString("drivingassist", "overlay_picture_direction", null);
            Orientation2 orientation = null;
            if (directionName != null) {
                Iterator it = Orientation2.getEntries().iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Matches the exact enum name; an unknown name leaves orientation null, and no
                    // direction is written.
                    if (Intrinsics.areEqual(((Orientation2) next).name(), directionName)) {
                        orientation = (Orientation2) next;
                        break;
                    }
                }
            }
            boolean hudEnabled = db.getBoolean("drivingassist", "hud_enabled", false);
            int alpha = db.getInt("drivingassist", 80, "hud_alpha_percent");
            int hudSize = db.getInt("drivingassist", 100, "hud_size_percent");
            int hudX = db.getInt("drivingassist", 50, "hud_x_percent");
            int hudY = db.getInt("drivingassist", 50, "hud_y_percent");
            if (hasOldValues) {
                int index = 0;
                int nearest = 0;
                float minDiff = Float.MAX_VALUE;
                for (int step = 0; step < 6; index++, step++) {
                    // Ties go to the lower index because only a strictly smaller difference
                    // replaces the current best; for example, a zoom of 0.5 picks index 2 (0.55).
                    float scaleDiff = Math.abs(SIZE_SCALES[index] - zoom);
                    if (scaleDiff < minDiff) {
                        nearest = index;
                        minDiff = scaleDiff;
                    }
                }
                db.putInt("driveassist_overlay", nearest, "size_level");
                db.putInt("driveassist_overlay", elapsed, "linger_ms");
                db.putInt("driveassist_overlay", elapsed, "linger_ms");
                if (orientation != null) {
                    db.putString("driveassist_overlay", "picture_direction", orientation.name());
                }
                db.putString("driveassist_overlay", "hud_enabled", String.valueOf(hudEnabled));
                db.putInt("driveassist_overlay", alpha, "hud_alpha_percent");
                db.putInt("driveassist_overlay", hudSize, "hud_size_percent");
                db.putInt("driveassist_overlay", hudX, "hud_x_percent");
                db.putInt("driveassist_overlay", hudY, "hud_y_percent");
                // Migrated settings get hud_blind_spot false, while a store without old values
                // reads it with the default of true.
                db.putString("driveassist_overlay", "hud_lane_change", String.valueOf(true));
                db.putString("driveassist_overlay", "hud_blind_spot", String.valueOf(false));
            }
            float[] zoomLevels3 = DrivingAssistConfigLoader.ZOOM_LEVELS;
            // These old keys are removed even when nothing was migrated.
            Iterator it2 = CollectionsKt.listOf(new String[]{"overlay_size_level", "overlay_picture_direction", "close_delay_ms", "overlay_size_migrated_v2", "hud_enabled", "hud_alpha_percent", "hud_size_percent", "hud_x_percent", "hud_y_percent"}).iterator();
            while (it2.hasNext()) {
                db.remove("drivingassist", (String) it2.next());
            }
            ViewMode viewMode = NarrowAssistConfigLoader.DEFAULT_VIEW_MODE;
            Iterator it3 = CollectionsKt.listOf(new String[]{"overlay_size_level", "auto_close_seconds", "view_mode"}).iterator();
            while (it3.hasNext()) {
                db.remove("narrowassist", (String) it3.next());
            }
            Iterator it4 = CollectionsKt.listOf(new String[]{"overlay_size_level", "auto_close_seconds"}).iterator();
            while (it4.hasNext()) {
                db.remove("blindspot", (String) it4.next());
            }
            db.putString("driveassist_overlay", "migrated_v1", String.valueOf(true));
        }
        // Values are read back from the store, so migrated values pass through the same clamps as
        // stored ones.
        int sizeLevel = RangesKt.coerceIn(db.getInt("driveassist_overlay", 4, "size_level"), 0, SIZE_LABELS.size() - 1);
        // Defaults to 2500 ms and is clamped to 500–10000.
        long linger = RangesKt.coerceIn(db.getInt("driveassist_overlay", 2500, "linger_ms"), 500, 10000);
        boolean independent = db.getBoolean("driveassist_overlay", "independent_windows", false);
        Orientation2 direction2 = null;
        String directionName2 = db.getString("driveassist_overlay", "picture_direction", null);
        if (directionName2 != null) {
            Iterator it5 = Orientation2.getEntries().iterator();
            while (it5.hasNext()) {
                Object next2 = it5.next();
                if (Intrinsics.areEqual(((Orientation2) next2).name(), directionName2)) {
                    direction2 = (Orientation2) next2;
                    break;
                }
            }
            // A stored name that no longer matches an enum entry falls back to DEFAULT_DIRECTION.
            if (direction2 == null) {
                direction2 = DEFAULT_DIRECTION;
            }
        } else {
            direction2 = DEFAULT_DIRECTION;
        }
        // HUD alpha is clamped to 20–100, size to 40–100 and position to 0–100, with defaults of
        // 80, 100 and 50.
        return new OverlayPrefs(sizeLevel, independent, linger, direction2,
                db.getBoolean("driveassist_overlay", "hud_enabled", false),
                RangesKt.coerceIn(db.getInt("driveassist_overlay", 80, "hud_alpha_percent"), 20, 100),
                RangesKt.coerceIn(db.getInt("driveassist_overlay", 100, "hud_size_percent"), 40, 100),
                RangesKt.coerceIn(db.getInt("driveassist_overlay", 50, "hud_x_percent"), 0, 100),
                RangesKt.coerceIn(db.getInt("driveassist_overlay", 50, "hud_y_percent"), 0, 100),
                db.getBoolean("driveassist_overlay", "hud_lane_change", true),
                db.getBoolean("driveassist_overlay", "hud_blind_spot", true));
    }
}
