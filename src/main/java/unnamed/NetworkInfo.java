/*
 * One root of the LAN file manager's file browser (the callers' name; it is a storage root, not
 * network information): an id ("sdcard", "rec-drive", "exports", "usb0", ...), the label shown to
 * the user, the directory and an icon name ("disk", "video", "shield", "download", "doc", "warn").
 * FileBrowserRoots.list builds them.
 */
package unnamed;

import java.io.File;

public final class NetworkInfo {
    public final String id;
    public final String label;
    public final File dir;
    public final String icon;

    public NetworkInfo(String id, String label, File dir, String icon) {
        this.id = id;
        this.label = label;
        this.dir = dir;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        return "NetworkInfo(id=" + id + ", label=" + label + ", dir=" + dir + ", icon=" + icon + ")";
    }
}
