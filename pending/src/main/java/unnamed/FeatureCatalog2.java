/*
 * Builds, once at class initialisation, the ordered list of navigation entries in features: each
 * entry pairs an icon with a display label and is offered to addFeature under a short key. Most
 * icons come from helper getters, while the phone, handyman and settings icons are built here from
 * vector paths on first use and cached in static fields on other classes. Any later reader of
 * those fields gets the same instance. addFeature drops an entry whose key is listed in either
 * AppLogger set, so the list reflects those sets as they stand when this class initialises. The
 * filled buffer is then wrapped by Lists.toReadOnly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class FeatureCatalog2 {
   /**
    * Holds only the entries that passed the filter, in the order the addFeature calls run; keys
    * are not stored, so an entry cannot be looked up by key here.
    */
   public static final Iap2ParamList features;

   static {
      // Entries are appended to this buffer; it is published only after every feature has been
      // offered.
      Iap2ParamList list = Lists.createDefaultBuffer();
      ImageVector vehicleIcon = ComposeDefaults.getPublicIcon();
      addFeature(list, "vehicle", new NavEntry(vehicleIcon, "车辆状况"));
      ImageVector tripIcon = TripIcons.icon();
      addFeature(list, "trip", new NavEntry(tripIcon, "驾驶行程"));
      ImageVector icon = Checks.assistIcon();
      addFeature(list, "assist", new NavEntry(icon, "驾驶辅助"));
      icon = AirconControl.dashcamIcon();
      addFeature(list, "dashcam", new NavEntry(icon, "行车记录"));
      icon = ScreensaverIcons.icon();
      addFeature(list, "screensaver", new NavEntry(icon, "系统屏保"));
      // Reuses the cached icon when present; only a null field triggers building it, and the
      // result is written back before the carplay entry is added.
      icon = Recorder.emptyIcon;
      if (icon == null) {
         // Constructed with the name Filled.PhoneAndroid and four 24.0 dimensions; every path
         // coordinate below falls within 0 to 24.
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhoneAndroid", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int zero = Constants.ZERO;
         long black = ColorValue.black;
         SolidColor fill = new SolidColor(black);
         PathBuilder path = new PathBuilder((byte)25);
         path.D(16.0F, 1.0F);
         path.B(8.0F, 1.0F);
         path.k(6.34F, 1.0F, 5.0F, 2.34F, 5.0F, 4.0F);
         path.P(16.0F);
         path.l(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
         path.z(8.0F);
         path.l(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
         path.B(19.0F, 4.0F);
         path.l(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
         path.h();
         path.D(14.0F, 21.0F);
         path.z(-4.0F);
         path.P(-1.0F);
         path.z(4.0F);
         path.P(1.0F);
         path.h();
         path.D(17.25F, 18.0F);
         path.B(6.75F, 18.0F);
         path.B(6.75F, 4.0F);
         path.z(10.5F);
         path.P(14.0F);
         path.h();
         // The finished command list in path.f is added as one path with a solid black fill, and
         // only then is the vector built.
         ImageVectorBuilder.addPath(builder, (ArrayList)path.f, fill, 14336);
         icon = builder.build();
         Recorder.emptyIcon = icon;
      }

      // Whichever icon the cache step produced, cached or freshly built, is used for this entry.
      addFeature(list, "carplay", new NavEntry(icon, "Car Play"));
      icon = SharedDefaults.handymanIcon;
      if (icon == null) {
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Handyman", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int zero = Constants.ZERO;
         long black = ColorValue.black;
         SolidColor fill = new SolidColor(black);
         PathBuilder path = new PathBuilder((byte)25);
         path.D(21.67F, 18.17F);
         path.C(-5.3F, -5.3F);
         path.z(-0.99F);
         path.C(-2.54F, 2.54F);
         path.P(0.99F);
         path.C(5.3F, 5.3F);
         path.l(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
         path.C(2.12F, -2.12F);
         path.k(22.06F, 19.2F, 22.06F, 18.56F, 21.67F, 18.17F);
         path.h();
         ImageVectorBuilder.addPath(builder, (ArrayList)path.f, fill, 14336);
         // The second shape gets its own fill and its own PathBuilder, so the handyman icon is
         // made of two separately added paths on the same builder.
         fill = new SolidColor(black);
         PathBuilder path2 = new PathBuilder((byte)25);
         path2.D(17.34F, 10.19F);
         path2.C(1.41F, -1.41F);
         path2.C(2.12F, 2.12F);
         path2.l(1.17F, -1.17F, 1.17F, -3.07F, 0.0F, -4.24F);
         path2.C(-3.54F, -3.54F);
         path2.C(-1.41F, 1.41F);
         path2.O(1.71F);
         path2.B(15.22F, 1.0F);
         path2.C(-3.54F, 3.54F);
         path2.C(0.71F, 0.71F);
         path2.z(2.83F);
         path2.C(-1.41F, 1.41F);
         path2.C(1.06F, 1.06F);
         path2.C(-2.89F, 2.89F);
         path2.B(7.85F, 6.48F);
         path2.O(5.06F);
         path2.B(4.83F, 2.04F);
         path2.B(2.0F, 4.87F);
         path2.C(3.03F, 3.03F);
         path2.z(1.41F);
         path2.C(4.13F, 4.13F);
         path2.C(-0.85F, 0.85F);
         path2.y(7.6F);
         path2.C(-5.3F, 5.3F);
         path2.l(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
         path2.C(2.12F, 2.12F);
         path2.l(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
         path2.C(5.3F, -5.3F);
         path2.P(-2.12F);
         path2.C(5.15F, -5.15F);
         path2.B(17.34F, 10.19F);
         path2.h();
         ImageVectorBuilder.addPath(builder, (ArrayList)path2.f, fill, 14336);
         icon = builder.build();
         // Cached so the next read of SharedDefaults.handymanIcon skips rebuilding.
         SharedDefaults.handymanIcon = icon;
      }

      addFeature(list, "utility", new NavEntry(icon, "实用工具"));
      icon = SystemIcons.icon();
      addFeature(list, "system", new NavEntry(icon, "应用管理"));
      icon = Installer.settingsIcon;
      if (icon == null) {
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int zero = Constants.ZERO;
         long black = ColorValue.black;
         SolidColor fill = new SolidColor(black);
         // Strings.pathFrom is given the starting pair 19.14, 12.94, which reappears as the last
         // pair of the outer contour.
         PathBuilder path = Strings.pathFrom(19.14F, 12.94F);
         path.l(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
         path.l(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
         path.C(2.03F, -1.58F);
         path.l(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
         path.C(-1.92F, -3.32F);
         path.l(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
         path.C(-2.39F, 0.96F);
         path.l(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
         path.B(14.4F, 2.81F);
         path.l(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
         path.z(-3.84F);
         path.l(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
         path.B(9.25F, 5.35F);
         path.k(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
         path.B(5.24F, 5.33F);
         path.l(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
         path.B(2.74F, 8.87F);
         path.k(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
         path.C(2.03F, 1.58F);
         path.k(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
         path.H(0.02F, 0.64F, 0.07F, 0.94F);
         path.C(-2.03F, 1.58F);
         path.l(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
         path.C(1.92F, 3.32F);
         path.l(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
         path.C(2.39F, -0.96F);
         path.l(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
         path.C(0.36F, 2.54F);
         path.l(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
         path.z(3.84F);
         path.l(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
         path.C(0.36F, -2.54F);
         path.l(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
         path.C(2.39F, 0.96F);
         path.l(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
         path.C(1.92F, -3.32F);
         path.l(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
         path.B(19.14F, 12.94F);
         path.h();
         path.D(12.0F, 15.6F);
         path.l(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
         path.H(1.62F, -3.6F, 3.6F, -3.6F);
         path.H(3.6F, 1.62F, 3.6F, 3.6F);
         path.G(13.98F, 15.6F, 12.0F, 15.6F);
         path.h();
         ImageVectorBuilder.addPath(builder, (ArrayList)path.f, fill, 14336);
         icon = builder.build();
         Installer.settingsIcon = icon;
      }

      addFeature(list, "settings", new NavEntry(icon, "应用设置"));
      // Published only after every addFeature call, so readers of features never see a partly
      // filled buffer.
      features = Lists.toReadOnly(list);
   }

   /**
    * Trims key and lower-cases it with Locale.ROOT before the set checks, so " CarPlay " is tested
    * as "carplay" whatever the device language. Duplicates are not detected: offering the same key
    * twice appends the entry twice. Only the entry is stored; the key serves solely for filtering.
    */
   public static final void addFeature(Iap2ParamList list, String key, NavEntry entry) {
      key = StringUtils2.trim(key).toString().toLowerCase(Locale.ROOT);
      Set hidden = AppLogger.hiddenKeys;
      // keys found in either set are left out of the catalog
      if (!AppLogger.hiddenKeys.contains(key) && !AppLogger.disabledKeys.contains(key)) {
         list.add(entry);
      }

   }
}
