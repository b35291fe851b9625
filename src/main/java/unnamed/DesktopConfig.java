/*
 * The launcher's app list file: its name under the launcher's shared_prefs directory (path), and
 * the desktop icons it lists, in desktop order.
 */
package unnamed;

import java.util.List;

public final class DesktopConfig {
    public final String path;
    public final List apps;

    public DesktopConfig(String path, List apps) {
        this.path = path;
        this.apps = apps;
    }
}
