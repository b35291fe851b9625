/*
 * Saves one driving-assist toggle from a Boolean argument and then notifies the caller. The kind
 * field picks a section and key in the config store for the given context. Kinds 0 and 1 also
 * rebuild overlays 0 and 1 after the write. Kinds 7 to 9 store the value as a string instead of a
 * boolean, and kind 8, when turning the option off, also clears suppression on both overlays.
 * Every branch ends by invoking callback and returns Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssistSettingHandler implements Transformer {

    public final byte kind;
    public final Context context;
    /**
     * Invoked last in every branch, after the store write and any overlay work.
     */
    public final Function0 callback;

    public AssistSettingHandler(final Context context, final Function0 callback, final byte kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object transform(final Object o) {
        final int kind = this.kind;
        final AssistOverlays keyHelper = AssistOverlay.keyHelper;
        final Unit unit = Unit.INSTANCE;
        final ConfigStore2.Companion defaultLock = ConfigStore2.Companion;
        final Function0 callback = this.callback;
        final Context context = this.context;
        // Unboxing happens before the switch, so a null argument throws NullPointerException and
        // nothing is written or invoked.
        final boolean booleanValue = (Boolean)o;
        switch (kind) {
            case 0: {
                final float[] overlayValues = OverlaySettingsLoader.SIZE_SCALES;
                defaultLock.getInstance(context).putBoolean("driveassist_overlay", "hud_lane_change", booleanValue);
                // Both overlay instances, 0 and 1, are rebuilt, so each reflects the new
                // lane-change flag; kind 1 does the same for its own key.
                keyHelper.getOverlay(context, 0).updateHud();
                keyHelper.getOverlay(context, 1).updateHud();
                callback.invoke();
                return unit;
            }
            case 1: {
                final float[] overlayValues = OverlaySettingsLoader.SIZE_SCALES;
                defaultLock.getInstance(context).putBoolean("driveassist_overlay", "hud_blind_spot", booleanValue);
                keyHelper.getOverlay(context, 0).updateHud();
                keyHelper.getOverlay(context, 1).updateHud();
                callback.invoke();
                return unit;
            }
            case 2: {
                final int lightState = LightAssistConfig.DECEL_THRESHOLD_MIN_X10;
                defaultLock.getInstance(context).putBoolean("lightassist", "enabled", booleanValue);
                callback.invoke();
                return unit;
            }
            case 3: {
                final int lightState = LightAssistConfig.DECEL_THRESHOLD_MIN_X10;
                defaultLock.getInstance(context).putBoolean("lightassist", "swkey_trigger", booleanValue);
                callback.invoke();
                return unit;
            }
            case 4: {
                final float[] drivingValues = DrivingAssistConfigLoader.ZOOM_LEVELS;
                defaultLock.getInstance(context).putBoolean("drivingassist", "steer_trigger", booleanValue);
                callback.invoke();
                return unit;
            }
            case 5: {
                final float[] drivingValues = DrivingAssistConfigLoader.ZOOM_LEVELS;
                defaultLock.getInstance(context).putBoolean("drivingassist", "turn_trigger", booleanValue);
                callback.invoke();
                return unit;
            }
            case 6: {
                // getClass() fails fast with NullPointerException when context is null; kind 7
                // does the same.
                context.getClass();
                defaultLock.getInstance(context).putBoolean("blindspot", "enabled", booleanValue);
                callback.invoke();
                return unit;
            }
            case 7: {
                final ViewMode narrowConfig = NarrowAssistConfigLoader.DEFAULT_VIEW_MODE;
                context.getClass();
                // Stored as text through String.valueOf, so true is written as "true" and false as
                // "false"; kinds 8 and 9 do the same.
                defaultLock.getInstance(context).putString("narrowassist", "auto_enabled", String.valueOf(booleanValue));
                callback.invoke();
                return unit;
            }
            case 8: {
                final ViewMode narrowConfig = NarrowAssistConfigLoader.DEFAULT_VIEW_MODE;
                defaultLock.getInstance(context).putString("narrowassist", "suppress_oem_panorama", String.valueOf(booleanValue));
                final AssistOverlay overlay = keyHelper.getOverlay(context, 0);
                // Only a false value touches the overlays, clearing suppressActive and calling
                // refresh; a true value changes the stored setting only.
                if (!booleanValue) {
                    overlay.suppressPanorama = false;
                    overlay.updatePanoramaSuppression();
                }
                final AssistOverlay overlay2 = keyHelper.getOverlay(context, 1);
                if (!booleanValue) {
                    overlay2.suppressPanorama = false;
                    overlay2.updatePanoramaSuppression();
                }
                callback.invoke();
                return unit;
            }
            default: {
                final ViewMode narrowConfig = NarrowAssistConfigLoader.DEFAULT_VIEW_MODE;
                defaultLock.getInstance(context).putString("narrowassist", "radar_enabled", String.valueOf(booleanValue));
                callback.invoke();
                return unit;
            }
        }
    }
}
