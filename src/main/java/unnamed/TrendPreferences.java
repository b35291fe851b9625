/*
 * The vehicle page's saved trend choices (file "vehicle_trend": mode, time_range, distance, realtime,
 * metric, each stored by its constant's name). VehicleDashboardComponents.VehicleScreen restores them
 * from store; save writes a changed selection back.
 */
package unnamed;

import android.content.Context;

public final class TrendPreferences {
    public static final String FILE = "vehicle_trend";

    public final PreferenceStore store;

    public TrendPreferences(Context context) {
        this.store = new PreferenceStore(context);
    }

    public final void save(TrendSelection selection) {
        this.store.putString(FILE, "mode", selection.mode.name());
        this.store.putString(FILE, "time_range", selection.timeRange.name());
        this.store.putString(FILE, "distance", selection.distance.name());
        this.store.putString(FILE, "realtime", selection.realtime.name());
        this.store.putString(FILE, "metric", selection.metric.name());
    }
}
