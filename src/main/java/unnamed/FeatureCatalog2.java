/*
 * Builds, once at class initialisation, the ordered list of navigation entries in features: each
 * entry pairs an icon with a display label and is offered to addFeature under a short key. The
 * icons come from the material icon getters, which build each vector on first use and cache it,
 * so every reader gets the same instance. addFeature drops an entry whose key is listed in either
 * AppLogger set, so the list reflects those sets as they stand when this class initialises. The
 * filled buffer is then sealed read-only by CollectionsKt.build.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AppsKt;
import androidx.compose.material.icons.filled.DriveEtaKt;
import androidx.compose.material.icons.filled.HandymanKt;
import androidx.compose.material.icons.filled.PhoneAndroidKt;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.material.icons.filled.RouteKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.WallpaperKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class FeatureCatalog2 {
   /**
    * Holds only the entries that passed the filter, in the order the addFeature calls run; keys
    * are not stored, so an entry cannot be looked up by key here.
    */
   public static final List<NavEntry> features;

   static {
      // Entries are appended to this buffer; it is published only after every feature has been
      // offered.
      List<NavEntry> list = CollectionsKt.createListBuilder();
      ImageVector vehicleIcon = PublicKt.getPublic(Icons.Filled.INSTANCE);
      addFeature(list, "vehicle", new NavEntry(vehicleIcon, "车辆状况"));
      ImageVector tripIcon = RouteKt.getRoute(Icons.Filled.INSTANCE);
      addFeature(list, "trip", new NavEntry(tripIcon, "驾驶行程"));
      ImageVector icon = DriveEtaKt.getDriveEta(Icons.Filled.INSTANCE);
      addFeature(list, "assist", new NavEntry(icon, "驾驶辅助"));
      icon = AirconControl.getVideocamIcon();
      addFeature(list, "dashcam", new NavEntry(icon, "行车记录"));
      icon = WallpaperKt.getWallpaper(Icons.Filled.INSTANCE);
      addFeature(list, "screensaver", new NavEntry(icon, "系统屏保"));
      // The real Icons.Filled.PhoneAndroid getter builds the vector once and caches it.
      icon = PhoneAndroidKt.getPhoneAndroid(Icons.Filled.INSTANCE);
      addFeature(list, "carplay", new NavEntry(icon, "Car Play"));
      icon = HandymanKt.getHandyman(Icons.Filled.INSTANCE);

      addFeature(list, "utility", new NavEntry(icon, "实用工具"));
      icon = AppsKt.getApps(Icons.Filled.INSTANCE);
      addFeature(list, "system", new NavEntry(icon, "应用管理"));
      icon = SettingsKt.getSettings(Icons.Filled.INSTANCE);

      addFeature(list, "settings", new NavEntry(icon, "应用设置"));
      // Published only after every addFeature call, so readers of features never see a partly
      // filled buffer.
      features = CollectionsKt.build(list);
   }

   /**
    * Trims key and lower-cases it with Locale.ROOT before the set checks, so " CarPlay " is tested
    * as "carplay" whatever the device language. Duplicates are not detected: offering the same key
    * twice appends the entry twice. Only the entry is stored; the key serves solely for filtering.
    */
   public static final void addFeature(List<NavEntry> list, String key, NavEntry entry) {
      key = StringsKt.trim((CharSequence) key).toString().toLowerCase(Locale.ROOT);
      Set hidden = AppLogger.hiddenKeys;
      // keys found in either set are left out of the catalog
      if (!AppLogger.hiddenKeys.contains(key) && !AppLogger.disabledKeys.contains(key)) {
         list.add(entry);
      }

   }
}
