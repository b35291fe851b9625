/*
 * The release note of an installed version. The note UpdateManager.loadReleaseNote stored last
 * (appUpdate/currentNote, AppUpdateNote.toJson) is returned when it was written for that version
 * code; otherwise there is none (null), and the callers keep the note they already show.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** 当前版本的更新说明。 */
public final class ReleaseNotes {
    private ReleaseNotes() {
    }

    public static AppUpdateNote load(Context context, int versionCode, String versionName) {
        String stored = ConfigStore2.getInstance(context).getString("appUpdate", "currentNote", "");
        if (stored == null || stored.trim().isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(stored);
            if (json.optInt("versionCode", 0) != versionCode) {
                return null;
            }
            return new AppUpdateNote(json.optString("versionName", versionName), versionCode, json.optString("title", ""),
                    json.optString("changelog", ""), json.optLong("publishTime", 0L));
        } catch (Throwable e) {
            AppLogger.log("W", "版本更新", "已存的更新说明无法解析，忽略", e);
            return null;
        }
    }
}
