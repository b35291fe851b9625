/*
 * Reads every screensaver option from the "screensaver" config section once, inside the
 * constructor. Each value is checked and given a default, and the full set is published as one
 * ScreensaverSettings inside an observable state. Numbers fall back to their defaults when they
 * are missing, cannot be parsed, or are out of range. The playlist comes from newline-separated
 * text, or, when that key is absent, from a single art reference.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScreensaverSettingsLoader {
   public final MutableStateFlow state;
   public static volatile ScreensaverSettingsLoader instance;
   public static final Companion fallbackSpec = new Companion();
   public final ConfigStore2 settings;

   public ScreensaverSettingsLoader(Context context) {
      this.settings = ConfigStore2.getInstance(context);
      String section = "screensaver";
      boolean enabled = this.settings.getBoolean(section, "enabled", true);
      // idle_timeout_ms is stored as text. A missing value, a non-numeric value, or one outside
      // 10000..3600000 all give 300000.
      String s = this.settings.getString(section, "idle_timeout_ms", null);
      long idleTimeoutMs;
      if (s != null) {
         Long done = StringsKt.toLongOrNull(s);
         if (done != null) {
            long value = done.longValue();
            // only 10 s up to 1 h is accepted
            if (10000L > value || value >= 3600001L) {
               done = null;
            }

            if (done != null) {
               idleTimeoutMs = done;
            } else {
               idleTimeoutMs = 300000L;
            }
         } else {
            idleTimeoutMs = 300000L;
         }
      } else {
         idleTimeoutMs = 300000L;
      }

      boolean driverEnabled = this.settings.getBoolean(section, "driver_enabled", true);
      boolean passengerEnabled = this.settings.getBoolean(section, "passenger_enabled", false);
      boolean allowWhileDriving = this.settings.getBoolean(section, "allow_while_driving", true);
      boolean showCard = this.settings.getBoolean(section, "show_card", true);
      boolean showClock = this.settings.getBoolean(section, "show_clock", true);
      boolean showVehicleInfo = this.settings.getBoolean(section, "show_vehicle_info", true);
      boolean dimWindow = this.settings.getBoolean(section, "dim_window", true);
      String displayMode = this.settings.getString(section, "display_mode", null);
      // Only the exact string "fit" is kept. Null or any other value becomes "crop".
      if (Intrinsics.areEqual(displayMode, "fit")) {
         displayMode = "fit";
      } else {
         displayMode = "crop";
      }

      boolean videoSound = this.settings.getBoolean(section, "video_sound", false);
      List screenModes = ScreensaverSettings.SCREEN_MODES;
      // The raw screen_mode text, or null when the key is absent, is passed through
      // normalizeScreenMode before it is stored.
      String screenMode = normalizeScreenMode(this.settings.getString(section, "screen_mode", null));
      // The value is read from the auto_fullscreen_tap key and defaults to true.
      boolean windowCloseTap = this.settings.getBoolean(section, "auto_fullscreen_tap", true);
      String playlist = this.settings.getString(section, "playlist", null);
      List layouts;
      // A stored playlist, even a blank one, takes priority over art_kind and art_ref. A blank
      // playlist gives an empty list.
      if (playlist != null) {
         // The text is split on newlines, and blank lines are dropped before the preset filter
         // runs.
         Iterable lines = StringsKt.split(playlist, new String[]{"\n"}, false, 0);
         ArrayList nonBlank = new ArrayList();

         for (Object line : lines) {
            if (!StringsKt.isBlank((String) line)) {
               nonBlank.add(line);
            }
         }

         ArrayList entries = new ArrayList();
         layouts = entries;
         int size = nonBlank.size();
         int index = 0;
         // preset entries are skipped
         while (index < size) {
            Object entry = nonBlank.get(index);
            index++;
            // For example, "file:a.jpg", a blank line, then "preset:x" yields just ["file:a.jpg"].
            if (!StringsKt.startsWith((String) entry, "preset:", false)) {
               entries.add(entry);
            }
         }
      } else {
         // Without a playlist, one entry "file:" + art_ref is built only when art_kind is
         // non-blank, is neither "clock" nor "preset", and art_ref is non-blank. Otherwise the
         // list is empty.
         String slotKey = this.settings.getString(section, "art_kind", null);
         String artRef = this.settings.getString(section, "art_ref", null);
         if (artRef == null) {
            // A null art_ref becomes empty, so the blank check below rejects it.
            artRef = "";
         }

         List empty = CollectionsKt.emptyList();
         layouts = slotKey != null && !StringsKt.isBlank(slotKey) && !slotKey.equals("clock") && !StringsKt.isBlank(artRef) && !slotKey.equals("preset")
                 ? CollectionsKt.listOf("file:".concat(artRef)) : empty;
      }

      // playlist_mode is passed through without validation. The null check covers getString
      // returning null despite the default.
      String playlistModeValue = "sequential";
      String playlistMode = this.settings.getString(section, "playlist_mode", "sequential");
      if (playlistMode != null) {
         playlistModeValue = playlistMode;
      }

      // switch_interval_sec is parsed in base 10. A missing value, an unparsable one, or one
      // outside 5..3600 gives 60.
      String intervalText = this.settings.getString(section, "switch_interval_sec", null);
      int switchIntervalSec;
      if (intervalText != null) {
         Integer parsedInterval = StringsKt.toIntOrNull(intervalText, 10);
         if (parsedInterval != null) {
            int interval = parsedInterval.intValue();
            // only 5 s up to 1 h is accepted
            if (5 > interval || interval >= 3601) {
               // For example, 3600 is kept, while 3601 and 4 both fall back to 60.
               parsedInterval = null;
            }

            if (parsedInterval != null) {
               switchIntervalSec = parsedInterval;
            } else {
               switchIntervalSec = 60;
            }
         } else {
            switchIntervalSec = 60;
         }
      } else {
         switchIntervalSec = 60;
      }

      // Each crop string is handed to CropParser as stored, or as null when its key is absent.
      ScreensaverCrop driverCrop = parseCrop(this.settings.getString(section, "crop_driver", null));
      ScreensaverCrop passengerCrop = parseCrop(this.settings.getString(section, "crop_passenger", null));
      Map driverArtCrops = parseCropMap(this.settings.getString(section, "crop_driver_arts", null));
      Map passengerArtCrops = parseCropMap(this.settings.getString(section, "crop_passenger_arts", null));
      // All values go into one ScreensaverSettings held in state. The constructor reads the store
      // only once and does not watch it for later changes.
      this.state = StateFlowKt.MutableStateFlow(new ScreensaverSettings(enabled, idleTimeoutMs, driverEnabled, passengerEnabled, allowWhileDriving, showCard, showClock, showVehicleInfo, dimWindow, displayMode, videoSound, screenMode, windowCloseTap, layouts, playlistModeValue, switchIntervalSec, driverCrop, passengerCrop, driverArtCrops, passengerArtCrops));
   }

   /**
    * Writes every option back to the "screensaver" config section under the keys the constructor
    * reads, then publishes the settings in state so running screensavers see them.
    */
   public final void save(ScreensaverSettings value) {
      String section = "screensaver";
      this.settings.putBoolean(section, "enabled", value.enabled);
      this.settings.putString(section, "idle_timeout_ms", String.valueOf(value.idleTimeoutMs));
      this.settings.putBoolean(section, "driver_enabled", value.driverEnabled);
      this.settings.putBoolean(section, "passenger_enabled", value.passengerEnabled);
      this.settings.putBoolean(section, "allow_while_driving", value.allowWhileDriving);
      this.settings.putBoolean(section, "show_card", value.showCard);
      this.settings.putBoolean(section, "show_clock", value.showClock);
      this.settings.putBoolean(section, "show_vehicle_info", value.showVehicleInfo);
      this.settings.putBoolean(section, "dim_window", value.dimWindow);
      this.settings.putString(section, "display_mode", value.displayMode);
      this.settings.putBoolean(section, "video_sound", value.videoSound);
      this.settings.putString(section, "screen_mode", value.screenMode);
      this.settings.putBoolean(section, "auto_fullscreen_tap", value.autoFullscreenTap);
      this.settings.putString(section, "playlist", String.join("\n", value.playlist));
      this.settings.putString(section, "playlist_mode", value.playlistMode);
      this.settings.putString(section, "switch_interval_sec", String.valueOf(value.switchIntervalSec));
      putCrop(section, "crop_driver", value.driverCrop);
      putCrop(section, "crop_passenger", value.passengerCrop);
      this.settings.putString(section, "crop_driver_arts", formatCropMap(value.driverArtCrops));
      this.settings.putString(section, "crop_passenger_arts", formatCropMap(value.passengerArtCrops));
      this.state.setValue(value);
   }

   /** A settings edit from a page: shows it in the page's state at once, then saves it. */
   public static void update(ScreensaverSettingsLoader loader, androidx.compose.runtime.MutableState pageState, ScreensaverSettings value) {
      pageState.setValue(value);
      loader.save(value);
   }

   private void putCrop(String section, String key, ScreensaverCrop crop) {
      if (crop == null) {
         this.settings.remove(section, key);
      } else {
         this.settings.putString(section, key, formatCrop(crop));
      }
   }

   /** "left,top,right,bottom", the form parseCrop reads. */
   public static String formatCrop(ScreensaverCrop crop) {
      return crop.left + "," + crop.top + "," + crop.right + "," + crop.bottom;
   }

   /** One "key=left,top,right,bottom" line per crop, the form parseCropMap reads. */
   public static String formatCropMap(Map crops) {
      StringBuilder text = new StringBuilder();
      for (Object entry : crops.entrySet()) {
         Map.Entry e = (Map.Entry) entry;
         if (text.length() > 0) {
            text.append('\n');
         }
         text.append(e.getKey()).append('=').append(formatCrop((ScreensaverCrop) e.getValue()));
      }
      return text.toString();
   }

   /** "app_window" or "fullscreen" (ScreensaverSettings.SCREEN_MODES); anything else is "app_window". */
   public static String normalizeScreenMode(String mode) {
      return ScreensaverSettings.SCREEN_MODES.contains(mode) ? mode : "app_window";
   }

   /** Key of a per-picture crop: the stored source ("file:" + path) and the window mode, joined by '|'. */
   public static String cropKey(String source, String windowMode) {
      return source + "|" + windowMode;
   }

   /**
    * A crop with every edge clamped into 0..1; an empty or inverted result becomes the whole
    * picture (0, 0, 1, 1).
    */
   public static ScreensaverCrop clampCrop(ScreensaverCrop crop) {
      float left = Math.max(0f, Math.min(1f, crop.left));
      float top = Math.max(0f, Math.min(1f, crop.top));
      float right = Math.max(0f, Math.min(1f, crop.right));
      float bottom = Math.max(0f, Math.min(1f, crop.bottom));
      return left < right && top < bottom ? new ScreensaverCrop(left, top, right, bottom) : new ScreensaverCrop(0f, 0f, 1f, 1f);
   }

   /**
    * A crop stored as "left,top,right,bottom" fractions of the picture (0..1, left < right,
    * top < bottom); null when absent or malformed.
    */
   public static ScreensaverCrop parseCrop(String text) {
      if (text == null) {
         return null;
      }
      List parts = StringsKt.split(text, new char[]{','}, false, 0);
      if (parts.size() != 4) {
         return null;
      }
      float[] v = new float[4];
      for (int i = 0; i < 4; i++) {
         Float f = StringsKt.toFloatOrNull(StringsKt.trim((CharSequence) parts.get(i)).toString());
         if (f == null || f < 0f || f > 1f) {
            return null;
         }
         v[i] = f;
      }
      return v[0] < v[2] && v[1] < v[3] ? new ScreensaverCrop(v[0], v[1], v[2], v[3]) : null;
   }

   /** Crops per picture, stored one per line as "key=left,top,right,bottom"; bad lines are skipped. */
   public static Map parseCropMap(String text) {
      java.util.LinkedHashMap map = new java.util.LinkedHashMap();
      if (text != null) {
         for (Object line : StringsKt.lines(text)) {
            String entry = (String) line;
            int eq = entry.lastIndexOf('=');
            if (eq <= 0) {
               continue;
            }
            ScreensaverCrop crop = parseCrop(entry.substring(eq + 1));
            if (crop != null) {
               map.put(entry.substring(0, eq), crop);
            }
         }
      }
      return map;
   }

   /** Hands out the one loader of the process, built from the application context. */
   public static final class Companion {
      public final ScreensaverSettingsLoader getInstance(Context context) {
         ScreensaverSettingsLoader loader = instance;
         if (loader == null) {
            synchronized (this) {
               loader = instance;
               if (loader == null) {
                  loader = new ScreensaverSettingsLoader(context.getApplicationContext());
                  instance = loader;
               }
            }
         }
         return loader;
      }
   }
}
