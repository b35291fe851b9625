/*
 * A newer app version the update check found. force marks an update the user must install (the
 * settings update card shows 必须更新 for it). parse reads the release object of the platform's
 * update reply (the data of /car/device/app/update, and a pushed update message): its release id,
 * version, package size and MD5, title, changelog, publish time and the download sources, tried in
 * order (a single downloadUrl counts as one source).
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** 检查更新得到的新版本信息。 */
public final class AppUpdateInfo {
    /** Whether this update is mandatory. */
    public final boolean force;
    public final long releaseCode;
    public final String versionName;
    public final int versionCode;
    public final long fileSize;
    public final String md5;
    public final String title;
    public final String changelog;
    public final long publishTime;
    public final ArrayList<AppUpdateSource> sources;

    public AppUpdateInfo(boolean force) {
        this(force, 0L, "", 0, 0L, "", "", "", 0L, new ArrayList<>());
    }

    public AppUpdateInfo(boolean force, long releaseCode, String versionName, int versionCode, long fileSize, String md5,
            String title, String changelog, long publishTime, ArrayList<AppUpdateSource> sources) {
        this.force = force;
        this.releaseCode = releaseCode;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.fileSize = fileSize;
        this.md5 = md5;
        this.title = title;
        this.changelog = changelog;
        this.publishTime = publishTime;
        this.sources = sources;
    }

    /** 解析平台下发的版本信息；缺版本号或没有下载线路时返回 null。 */
    public static AppUpdateInfo parse(JSONObject json) {
        int versionCode = json.optInt("versionCode", 0);
        String versionName = json.optString("versionName", "");
        ArrayList<AppUpdateSource> sources = new ArrayList<>();
        JSONArray array = json.optJSONArray("sources");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                String url = item != null ? item.optString("url", "") : array.optString(i, "");
                if (!url.trim().isEmpty()) {
                    String name = item != null ? item.optString("name", "") : "";
                    sources.add(new AppUpdateSource(name.isEmpty() ? "线路 " + (i + 1) : name, url.trim()));
                }
            }
        }
        String downloadUrl = json.optString("downloadUrl", "").trim();
        if (sources.isEmpty() && !downloadUrl.isEmpty()) {
            sources.add(new AppUpdateSource("默认线路", downloadUrl));
        }
        if (versionCode <= 0 || sources.isEmpty()) {
            return null;
        }
        return new AppUpdateInfo(json.optBoolean("force", false), json.optLong("releaseId", 0L), versionName, versionCode,
                json.optLong("fileSize", 0L), json.optString("md5", ""), json.optString("title", ""),
                json.optString("changelog", ""), json.optLong("publishTime", 0L), sources);
    }
}
