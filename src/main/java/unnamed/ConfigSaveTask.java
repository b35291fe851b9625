/*
 * Saves one user-edited setting, chosen by kind, from a MutableState into the shared config store
 * and then notifies a callback. invoke reads the state's current number, coerces it into that
 * setting's allowed range and writes it under a section and key. For the driving-assist overlay
 * settings it also asks overlays 0 and 1 to update their HUD before calling onSaved. The two
 * constructors differ only in argument order and fill the same four fields.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ConfigSaveTask implements Function0 {
    /** Selects which setting this task saves. */
    public final byte kind;
    /**
     * Used both to open the config store and to look up the overlays.
     */
    public final Context context;
    /**
     * Holds the edited value; every case reads it as a Number except case 2, which writes
     * Boolean.FALSE into it instead.
     */
    public final MutableState valueState;
    /**
     * Invoked in every branch, always after the store write and any HUD update, so it runs once
     * the new value is stored.
     */
    public final Function0 onSaved;

    public ConfigSaveTask(Context context, MutableState mutableState, Function0 valueSource, byte b) {
        this.kind = b;
        this.context = context;
        this.valueState = mutableState;
        this.onSaved = valueSource;
    }

    public ConfigSaveTask(Context context, Function0 valueSource, MutableState mutableState, byte b) {
        this.kind = b;
        this.context = context;
        this.onSaved = valueSource;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AssistOverlays overlays = AssistOverlay.keyHelper;
        Unit u = Unit.INSTANCE;
        ConfigStore2.Companion stores = ConfigStore2.Companion;
        Function0 valueSource = this.onSaved;
        MutableState mutableState = this.valueState;
        Context context = this.context;
        // Each branch reads, coerces, writes, calls onSaved and returns Unit; kinds 0 to 13 have
        // their own case and any other byte value, including negatives, falls to default.
        switch (kind) {
            case 0: {
                ViewMode viewMode = NarrowAssistConfigLoader.DEFAULT_VIEW_MODE;
                int intValue = ((Number) mutableState.getValue()).intValue();
                // putInt takes section, value and key in that order, unlike putString in case 2.
                // The value is coerced into 5..30 first, so a reading of 45 is stored as 30 and a
                // reading of 2 as 5.
                stores.getInstance(context).putInt("narrowassist", RangesKt.coerceIn(intValue, 5, 30), "speed_limit_kmh");
                valueSource.invoke();
                return u;
            }
            case 1: {
                ViewMode viewMode = NarrowAssistConfigLoader.DEFAULT_VIEW_MODE;
                int intValue = ((Number) mutableState.getValue()).intValue();
                stores.getInstance(context).putInt("narrowassist", RangesKt.coerceIn(intValue, 30, 150), "radar_distance_cm");
                valueSource.invoke();
                return u;
            }
            case 2: {
                // This case writes the state instead of reading it: the state is reset to false
                // while the store receives hud_enabled as true.
                mutableState.setValue(Boolean.FALSE);
                float[] zoomLevels = DrivingAssistConfigLoader.ZOOM_LEVELS;
                float[] sizeScales = OverlaySettingsLoader.SIZE_SCALES;
                // putString takes section, key and value, and the boolean is stored in its text
                // form.
                stores.getInstance(context).putString("driveassist_overlay", "hud_enabled", String.valueOf(true));
                overlays.getOverlay(context, 0).updateHud();
                overlays.getOverlay(context, 1).updateHud();
                valueSource.invoke();
                return u;
            }
            case 3: {
                int i = LightAssistConfig.DECEL_THRESHOLD_MIN_X10;
                int intValue = ((Number) mutableState.getValue()).intValue();
                stores.getInstance(context).putInt("lightassist", RangesKt.coerceIn(intValue, 80, 500), "flash_interval_ms");
                valueSource.invoke();
                return u;
            }
            case 4: {
                int i = LightAssistConfig.DECEL_THRESHOLD_MIN_X10;
                float floatValue = ((Number) mutableState.getValue()).floatValue();
                // The float is multiplied by ten and rounded so one decimal place survives as an
                // integer, e.g. 2.3 is stored as 23, then it is kept within the LightAssistConfig
                // x10 bounds rather than fixed literals.
                int coercedInInt = RangesKt.coerceIn(MathKt.roundToInt(floatValue * 10.0f), LightAssistConfig.DECEL_THRESHOLD_MIN_X10, LightAssistConfig.DECEL_THRESHOLD_MAX_X10);
                stores.getInstance(context).putInt("lightassist", coercedInInt, "decel_threshold_mps2_x10");
                valueSource.invoke();
                return u;
            }
            case 5: {
                int i = LightAssistConfig.DECEL_THRESHOLD_MIN_X10;
                int intValue = ((Number) mutableState.getValue()).intValue();
                stores.getInstance(context).putInt("lightassist", RangesKt.coerceIn(intValue, 0, 80), "speed_floor_kmh");
                valueSource.invoke();
                return u;
            }
            case 6: {
                int i = LightAssistConfig.DECEL_THRESHOLD_MIN_X10;
                int intValue = ((Number) mutableState.getValue()).intValue();
                stores.getInstance(context).putInt("lightassist", RangesKt.coerceIn(intValue, 1, 10), "flash_count");
                valueSource.invoke();
                return u;
            }
            case 7: {
                float[] zoomLevels = DrivingAssistConfigLoader.ZOOM_LEVELS;
                int intValue = ((Number) mutableState.getValue()).intValue();
                stores.getInstance(context).putInt("drivingassist", RangesKt.coerceIn(intValue, 0, 60), "trigger_speed_kmh");
                valueSource.invoke();
                return u;
            }
            case 8: {
                float[] zoomLevels = DrivingAssistConfigLoader.ZOOM_LEVELS;
                int intValue = ((Number) mutableState.getValue()).intValue();
                float[] sizeScales = OverlaySettingsLoader.SIZE_SCALES;
                stores.getInstance(context).putInt("driveassist_overlay", RangesKt.coerceIn(intValue, 40, 100), "hud_size_percent");
                // Cases 2 and 8 to 11 all write the driveassist_overlay section and then update
                // both overlays, so the HUD is refreshed only after the new value is already in
                // the store.
                overlays.getOverlay(context, 0).updateHud();
                overlays.getOverlay(context, 1).updateHud();
                valueSource.invoke();
                return u;
            }
            case 9: {
                float[] zoomLevels = DrivingAssistConfigLoader.ZOOM_LEVELS;
                int intValue = ((Number) mutableState.getValue()).intValue();
                float[] sizeScales = OverlaySettingsLoader.SIZE_SCALES;
                stores.getInstance(context).putInt("driveassist_overlay", RangesKt.coerceIn(intValue, 0, 100), "hud_y_percent");
                overlays.getOverlay(context, 0).updateHud();
                overlays.getOverlay(context, 1).updateHud();
                valueSource.invoke();
                return u;
            }
            case 10: {
                float[] zoomLevels = DrivingAssistConfigLoader.ZOOM_LEVELS;
                int intValue = ((Number) mutableState.getValue()).intValue();
                float[] sizeScales = OverlaySettingsLoader.SIZE_SCALES;
                stores.getInstance(context).putInt("driveassist_overlay", RangesKt.coerceIn(intValue, 0, 100), "hud_x_percent");
                overlays.getOverlay(context, 0).updateHud();
                overlays.getOverlay(context, 1).updateHud();
                valueSource.invoke();
                return u;
            }
            case 11: {
                float[] zoomLevels = DrivingAssistConfigLoader.ZOOM_LEVELS;
                int intValue = ((Number) mutableState.getValue()).intValue();
                float[] sizeScales = OverlaySettingsLoader.SIZE_SCALES;
                stores.getInstance(context).putInt("driveassist_overlay", RangesKt.coerceIn(intValue, 20, 100), "hud_alpha_percent");
                overlays.getOverlay(context, 0).updateHud();
                overlays.getOverlay(context, 1).updateHud();
                valueSource.invoke();
                return u;
            }
            case 12: {
                int intValue = ((Number) mutableState.getValue()).intValue();
                // Same read, coerce, write pattern, here into the blindspot section with bounds
                // 0..60.
                stores.getInstance(context).putInt("blindspot", RangesKt.coerceIn(intValue, 0, 60), "speed_min_kmh");
                valueSource.invoke();
                return u;
            }
            case 13: {
                float[] zoomLevels = DrivingAssistConfigLoader.ZOOM_LEVELS;
                int intValue = ((Number) mutableState.getValue()).intValue();
                stores.getInstance(context).putInt("drivingassist", RangesKt.coerceIn(intValue, 15, 60), "steer_threshold_deg");
                valueSource.invoke();
                return u;
            }
            default: {
                float[] zoomLevels = DrivingAssistConfigLoader.ZOOM_LEVELS;
                int intValue = ((Number) mutableState.getValue()).intValue();
                // Any kind not matched above, not only 14, ends up here and saves the steer
                // hysteresis bounded to 5..30.
                stores.getInstance(context).putInt("drivingassist", RangesKt.coerceIn(intValue, 5, 30), "steer_hysteresis_deg");
                valueSource.invoke();
                return u;
            }
        }
    }
}
