/*
 * One icon of the launcher's app list as the desktop page shows it: package, name on the desktop,
 * and whether the launcher shows it (isUsed).
 */
package unnamed;

public final class DesktopAppItem {
    public final String packageName;
    public final String appName;
    public final boolean isUsed;

    public DesktopAppItem(String packageName, String appName, boolean isUsed) {
        this.packageName = packageName;
        this.appName = appName;
        this.isUsed = isUsed;
    }
}
