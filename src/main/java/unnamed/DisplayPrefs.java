/*
 * The receiver's display settings (SharedPreferences "airplay": display.mode, display.width,
 * display.height, display.secondary), read once per process when the receiver first starts and
 * written whenever a session is started for a display: which display the phone's screen goes to,
 * the size the receiver reports to the phone, and whether a second screen is used.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class DisplayPrefs {
    public static final short initMarker = 0;
    public static volatile boolean loaded;
    public static volatile int width = 1920;
    public static volatile int height = 720;
    public static volatile DisplayMode2 mode = DisplayMode2.Fullscreen;
    public static volatile boolean secondary;

    private DisplayPrefs() {
    }

    public static String sizeLabel() {
        return width + "x" + height + "（" + mode.getLabel() + "）";
    }

    /** Stores the display a session is started for and applies it at once. */
    public static void save(Context context, DisplayMode2 newMode, int newWidth, int newHeight, boolean newSecondary) {
        if (newWidth > 0 && newHeight > 0) {
            width = newWidth;
            height = newHeight;
        }
        mode = newMode;
        secondary = newSecondary;
        SharedPreferences prefs = context.getSharedPreferences("airplay", 0);
        prefs.edit()
                .putString("display.mode", newMode.name())
                .putInt("display.width", width)
                .putInt("display.height", height)
                .putBoolean("display.secondary", newSecondary)
                .apply();
    }
}
