/*
 * A screensaver source: the clock (ClockSource), a preset scene (Preset) or an imported picture or
 * video (ImportedMedia). ScreensaverUi turns it into its stored string ("clock", "preset:" + id,
 * "file:" + path) and back.
 */
package unnamed;

public interface Key2 {
}
