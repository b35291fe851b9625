/*
 * Named preference files of the app (SharedPreferences in private mode): string values read and
 * written by file name and key. The vehicle page keeps its trend choices in the file "vehicle_trend".
 */
package unnamed;

import android.content.Context;

public final class PreferenceStore {
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final String getString(String file, String key, String defaultValue) {
        return this.context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public final void putString(String file, String key, String value) {
        this.context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
