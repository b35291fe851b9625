/*
 * A newer app version the update check found. force marks an update the user must install (the
 * settings update card shows 必须更新 for it).
 */
package unnamed;

/** 检查更新得到的新版本信息。 */
public final class AppUpdateInfo {
    /** Whether this update is mandatory. */
    public final boolean force;

    public AppUpdateInfo(boolean force) {
        this.force = force;
    }
}
