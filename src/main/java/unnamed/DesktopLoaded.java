/*
 * The launcher's prefs file was read: its name and the desktop icons it lists.
 */
package unnamed;

public final class DesktopLoaded extends DesktopResult {
    public final DesktopConfig icons;

    public DesktopLoaded(DesktopConfig icons) {
        this.icons = icons;
    }
}
