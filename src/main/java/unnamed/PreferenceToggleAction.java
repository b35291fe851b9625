/*
 * Saves a Boolean toggle as the string "true" or "false" into the configuration store for the
 * given Context, then increments the MutableIntState's counter. All four kinds follow this same
 * shape and differ only in the section and key they write.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

public final class PreferenceToggleAction implements Transformer {
    public final byte kind;
    public final Context context;
    public final MutableIntState counter;

    public PreferenceToggleAction(Context context, MutableIntState counter, byte kind) {
        this.kind = kind;
        this.context = context;
        this.counter = counter;
    }

    @Override
    public final Object transform(Object o) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableIntState counter = this.counter;
        Context context = this.context;
        // The argument must be a non-null Boolean; null throws on unboxing before anything is
        // written.
        boolean enabled = (Boolean) o;
        switch (kind) {
            case 0 -> {
                float[] ratios = OverlaySettingsLoader.SIZE_SCALES;
                // getClass acts as a null check on the context, throwing before the store is
                // touched.
                context.getClass();
                ConfigStore2.getInstance(context).putString(
                        "driveassist_overlay", "independent_windows", String.valueOf(enabled));
                // The counter rises by one per call after the write, whatever the old or new
                // value, so two toggles raise it by 2.
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            }
            case 1 -> {
                ViewMode defaultMode = NarrowAssistConfigLoader.DEFAULT_VIEW_MODE;
                context.getClass();
                ConfigStore2.getInstance(context).putString(
                        "narrowassist", "master_enabled", String.valueOf(enabled));
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            }
            case 2 -> {
                context.getClass();
                ConfigStore2.getInstance(context).putString(
                        "blindspot", "enabled", String.valueOf(enabled));
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            }
            default -> {
                float[] ratios = DrivingAssistConfigLoader.ZOOM_LEVELS;
                context.getClass();
                ConfigStore2.getInstance(context).putString(
                        "drivingassist", "lane_change_enabled", String.valueOf(enabled));
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            }
        }
    }
}
