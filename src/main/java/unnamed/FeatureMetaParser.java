/*
 * Parses the feature texts the licence server sends (/car/device/license/features) and that
 * LicenseManager stores as metaJson: {"version": n, "items": [{"code", "name", "group", "descMd",
 * "guideMd"}, ...]}. Items without a code are skipped; anything that is not such an object gives
 * null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class FeatureMetaParser {

    /** (version, list of LicenseFeatureMeta), or null. */
    public static Pair<Integer, java.util.List<LicenseFeatureMeta>> parse(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray items = obj.optJSONArray("items");
            if (items == null) {
                return null;
            }
            ArrayList<LicenseFeatureMeta> list = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                String code = item.optString("code");
                if (code.isEmpty()) {
                    continue;
                }
                list.add(new LicenseFeatureMeta(code, item.optString("name"), item.optString("group"),
                        item.optString("descMd"), item.optString("guideMd")));
            }
            return new Pair<>(obj.optInt("version", 0), list);
        } catch (Throwable t) {
            return null;
        }
    }
}
