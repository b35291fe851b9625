/*
 * Keeps one boolean per privacy category in ConfigStore2 under the privacy section, together with
 * a stored version number. savePrivacy copies flags for the known category keys from a JSON
 * object, and isEnabled and getAllStates read them back. All three use the same defaults, so a key
 * that was never saved reads as its default. Static tables list the category keys in order, the
 * field names for some categories, and a display record for every category.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public abstract class PrivacySettings {

   /**
    * Fixes both the set of keys savePrivacy writes and the order of entries in getAllStates.
    */
   public static final List categoryKeys;
   public static final Map fieldsByCategory;
   public static final List categoryInfos;

   // Keys whose stored flag defaults to true.
   public static final Set defaultOffKeys;

   /**
    * Writes every key in categoryKeys, in order, as the string form of its JSON boolean. Keys
    * absent from json get their default, and JSON keys outside categoryKeys are ignored. Example:
    * json holding location true writes location true, error_log true by default, and false for the
    * other eleven keys. The version is written last.
    */
   public static void savePrivacy(Context context, int version, JSONObject json) {
      ConfigStore2 store = ConfigStore2.Companion.getInstance(context);

      String key;
      // The write sits in the loop's update clause, so on each pass it runs after next() has
      // assigned key.
      for (Iterator keys = categoryKeys.iterator(); keys.hasNext(); store.putString("privacy", key, String.valueOf(json.optBoolean(key, defaultOffKeys.contains(key))))) {
         key = (String) keys.next();
      }

      // Argument order is section, value, key, the same order getVersion reads with.
      store.putInt("privacy", version, "version");
   }

   public static boolean isEnabled(Context context, String key) {
      // The default is true only for keys in defaultOffKeys, which holds error_log; every other
      // key reads false until saved.
      return ConfigStore2.Companion.getInstance(context).getBoolean("privacy", key, defaultOffKeys.contains(key));
   }

   public static LinkedHashMap getAllStates(Context context) {
      Iterable keys = categoryKeys;
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 10));
      // Capacity never drops below 16. The LinkedHashMap keeps categoryKeys order, and each entry
      // costs one isEnabled lookup, which fetches the store instance again.
      LinkedHashMap states = new LinkedHashMap(capacity < 16 ? 16 : capacity);

      for (Object key : keys) {
         states.put(key, isEnabled(context, (String) key));
      }

      return states;
   }

   public static int getVersion(Context context) {
      // Returns 0 when no version has been saved.
      return ConfigStore2.Companion.getInstance(context).getInt("privacy", 0, "version");
   }

   static {
      categoryKeys = CollectionsKt.listOf(new String[]{"base_vehicle", "body_detail", "drive_data", "env_diag", "location", "fast_telemetry", "state_event", "error_log", "remote_live", "remote_desktop", "remote_cmd", "media_upload", "screenshot"});
      // Assigned before the tables below; isEnabled and savePrivacy consult it for defaults.
      defaultOffKeys = SetsKt.setOf("error_log");
      // Only base_vehicle, body_detail, drive_data, env_diag and location have field lists; the
      // other eight category keys have no entry here.
      fieldsByCategory = MapsKt.mapOf(new Pair[]{new Pair("base_vehicle", CollectionsKt.listOf(new String[]{"batteryPercent", "fuelPercent", "rangeKm", "evRangeKm", "fuelRangeKm", "chargeState", "chargeConnected", "chargeRemainMin", "chargePowerKw", "batteryVoltage", "batteryCurrent", "batteryEnergyKwh", "batteryUsableCapacityKwh", "smallBatteryVoltage", "smallBatterySoc", "smallBatteryChargeFault", "gear", "centerLock", "powerMode", "powerManagerMode", "mcuPowerMode"})), new Pair("body_detail", CollectionsKt.listOf(new String[]{"doorOpenMask", "trunkOpen", "tirePressure", "tireTempC", "hvacPower", "hvacAc", "hvacTempSet", "hvacBlowerSet", "epb", "autoHold", "driverBuckle"})), new Pair("drive_data", CollectionsKt.listOf(new String[]{"speedKmh", "odometerKm", "tripOdometerKm", "engineRpm", "rearMotorRpm"})), new Pair("env_diag", CollectionsKt.listOf(new String[]{"cabinTemp", "outsideTemp", "rainState", "wiperStatus", "networkType", "adbAvailable"})), new Pair("location", CollectionsKt.listOf(new String[]{"lat", "lon", "locationAccuracyM", "locationAgeSec"}))});
      EmptyList none = EmptyList.INSTANCE;
      // Holds one record per category key, in the same order as categoryKeys. The fourth argument
      // is false for the first eight records and true from remote_live onward. Only remote_desktop
      // gets a non-empty list, naming remote_live, and a true last argument.
      categoryInfos = CollectionsKt.listOf(new Category[]{
            new Category("base_vehicle", "\u8f66\u8f86\u57fa\u7840\u72b6\u6001", "\u7535\u91cf\u3001\u6cb9\u91cf\u3001\u7eed\u822a\u3001\u5145\u653e\u7535\u3001\u9501\u8f66\u3001\u6321\u4f4d\u3001\u7535\u6e90\u6a21\u5f0f", false, none, false),
            new Category("body_detail", "\u8f66\u8eab\u7ec6\u8282", "\u8f66\u95e8\u3001\u5c3e\u95e8\u3001\u80ce\u538b\u3001\u80ce\u6e29\u3001\u7a7a\u8c03\u3001\u624b\u5239\u3001\u5b89\u5168\u5e26", false, none, false),
            new Category("drive_data", "\u884c\u9a76\u6570\u636e", "\u8f66\u901f\u3001\u603b\u91cc\u7a0b\u3001\u672c\u6b21\u91cc\u7a0b\u3001\u589e\u7a0b\u5668\u4e0e\u7535\u673a\u8f6c\u901f", false, none, false),
            new Category("env_diag", "\u73af\u5883\u4e0e\u8bca\u65ad", "\u8f66\u5185\u5916\u6e29\u5ea6\u3001\u96e8\u522e\u3001\u6709\u96e8\u72b6\u6001\u3001\u7f51\u7edc\u5236\u5f0f\u3001\u8f66\u673a ADB \u53ef\u7528", false, none, false),
            new Category("location", "\u4f4d\u7f6e\u4fe1\u606f", "\u7ecf\u7eac\u5ea6\u3001\u5b9a\u4f4d\u7cbe\u5ea6\u4e0e\u5b9a\u4f4d\u65f6\u6548\uff1b\u7528\u4e8e\u4e0e\u4f4d\u7f6e\u76f8\u5173\u7684\u8f66\u8f86\u670d\u52a1\uff0c\u654f\u611f\u5ea6\u6700\u9ad8", false, none, false),
            new Category("fast_telemetry", "\u9ad8\u9891\u884c\u9a76\u9065\u6d4b", "\u5f00\u542f\u540e\u628a\u6bcf\u8d9f\u9a7e\u9a76\u884c\u7a0b\uff08\u91cc\u7a0b\u3001\u7535\u91cf\u3001\u66f2\u7ebf\uff09\u540c\u6b65\u5230\u5e73\u53f0\uff1b\u5173\u95ed\u5219\u53ea\u7559\u5728\u8f66\u673a", false, none, false),
            new Category("state_event", "\u72b6\u6001\u53d8\u66f4\u4e8b\u4ef6", "\u9501\u8f66\u3001\u6321\u4f4d\u3001\u5145\u7535\u3001\u95e8\u7a97\u3001\u7a7a\u8c03\u7b49\u53d8\u5316\u4e8b\u4ef6\u6d41", false, none, false),
            new Category("error_log", "\u9519\u8bef\u65e5\u5fd7\u4e0a\u62a5", "\u81ea\u52a8\u4e0a\u62a5\u5d29\u6e83\u4e0e\u9519\u8bef\u65e5\u5fd7\uff08\u542b\u9519\u8bef\u53d1\u751f\u524d\u7684\u8fd0\u884c\u4e0a\u4e0b\u6587\uff09\uff0c\u7528\u4e8e\u95ee\u9898\u5b9a\u4f4d\u4e0e\u4ea7\u54c1\u4f18\u5316\uff1b\u4e0d\u542b\u8f66\u8f86\u6570\u636e\uff0c\u53ef\u968f\u65f6\u5173\u95ed", false, none, false),
            new Category("remote_live", "\u5b9e\u65f6\u5f71\u50cf", "\u5f00\u542f\u540e\u53ef\u8fdc\u7a0b\u67e5\u770b\u8f66\u8f86\u6444\u50cf\u5934\u5b9e\u65f6\u753b\u9762\uff1b\u4f1a\u8bdd\u7ed3\u675f\u5373\u505c\u6b62\uff0c\u670d\u52a1\u7aef\u4e0d\u7559\u5b58", true, none, false),
            new Category("remote_desktop", "\u8fdc\u7a0b\u684c\u9762", "\u5f00\u542f\u540e\u53ef\u8fdc\u7a0b\u67e5\u770b\u5e76\u64cd\u4f5c\u8f66\u673a\u5c4f\u5e55\uff0c\u7528\u4e8e\u8fdc\u7a0b\u534f\u52a9\uff08\u9700\u5148\u5f00\u542f\u5b9e\u65f6\u5f71\u50cf\uff0c\u4e14\u8f66\u673a\u5177\u5907\u76f8\u673a\u753b\u9762\u6743\u9650\uff09", true, CollectionsKt.listOf("remote_live"), true),
            new Category("remote_cmd", "\u8fdc\u7a0b\u547d\u4ee4", "\u5f00\u542f\u540e\u53ef\u8fdc\u7a0b\u6267\u884c\u8bca\u65ad\u547d\u4ee4\u4e0e\u4ea4\u4e92\u4f1a\u8bdd\uff0c\u7528\u4e8e\u95ee\u9898\u5b9a\u4f4d\uff1b\u6bcf\u6b21\u6267\u884c\u5747\u7559\u5b58\u8bb0\u5f55", true, none, false),
            new Category("media_upload", "\u5a92\u4f53/APK \u4e0a\u4f20", "\u5f00\u542f\u540e\u53ef\u4e0a\u4f20\u884c\u8f66\u8bb0\u5f55\u7b49\u5a92\u4f53\u6587\u4ef6\u4e0e\u5e94\u7528\u5b89\u88c5\u5305\uff0c\u7528\u4e8e\u95ee\u9898\u6392\u67e5\uff1b\u4ec5\u5728\u624b\u52a8\u89e6\u53d1\u65f6\u4f20\u8f93", true, none, false),
            new Category("screenshot", "\u622a\u56fe\u4e91\u540c\u6b65", "\u5f00\u542f\u540e\uff0c\u8f66\u673a\u4e0a\u622a\u7684\u5c4f\u4f1a\u81ea\u52a8\u540c\u6b65\u5230\u4e91\u7aef\u7559\u5b58\uff08\u6bcf\u53f0\u8f66\u6700\u591a 100 \u5f20\uff0c\u8d85\u51fa\u5220\u6700\u65e7\uff09\uff1b\u5173\u95ed\u5219\u53ea\u7559\u5728\u8f66\u673a\u672c\u5730", true, none, false)});
   }
}
