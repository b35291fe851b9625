/*
 * The licensed features, in the order the licence screen lists them: each key with the display
 * name the app uses for it elsewhere (page titles and log tags) and a category, the part of the
 * key before the first dot. No feature text is shipped with the app, so descriptionByKey starts
 * empty and LicenseManager2.describeFeature falls back to an empty description.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FeatureCatalog {
    public static final Map nameByKey;
    public static final Map categoryByKey;
    public static final Map descriptionByKey;
    public static final List featureKeys;

    static {
        LinkedHashMap names = new LinkedHashMap();
        names.put("assist.lane_change", "变道辅助");
        names.put("assist.narrow", "窄路辅助");
        names.put("assist.blind_spot", "盲区辅助");
        names.put("assist.light", "灯光辅助");
        names.put("assist.hud", "驾驶辅助HUD");
        names.put("dashcam.record", "行车记录");
        names.put("dashcam.parking_monitor", "停车监控");
        names.put("energy.trip_review", "驾驶行程");
        names.put("screensaver", "系统屏保");
        names.put("system.app_manager", "应用管理");
        names.put("carplay.cast", "Car Play");
        names.put("utility.screenshot", "实用工具");
        LinkedHashMap categories = new LinkedHashMap();
        for (Object key : names.keySet()) {
            String k = (String) key;
            int dot = k.indexOf('.');
            categories.put(k, dot < 0 ? k : k.substring(0, dot));
        }
        nameByKey = Collections.unmodifiableMap(names);
        categoryByKey = Collections.unmodifiableMap(categories);
        descriptionByKey = Collections.emptyMap();
        featureKeys = Collections.unmodifiableList(new ArrayList(names.keySet()));
    }
}
