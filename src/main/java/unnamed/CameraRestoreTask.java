/*
 * Background job that gives the camera back to the packages CameraGuard suppressed, one by one
 * through the camera controller (moved out of BackgroundTask3, tag 4).
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CameraRestoreTask implements Runnable {
    public final List<String> blockedIds;
    public final CarPlayCast cast;

    public CameraRestoreTask(List<String> blockedIds, CarPlayCast cast) {
        this.blockedIds = blockedIds;
        this.cast = cast;
    }

    @Override
    public void run() {
        List<String> blockedIds = this.blockedIds;
        CarPlayCast cast = this.cast;
        // Restores camera access for each package id in the list. A failure for one id is
        // logged, and the loop carries on with the rest.
        for (String id : blockedIds) {
            try {
                cast.restore(id);
            } catch (Throwable error) {
                AppLogger.log("W", "相机抢占", "恢复 " + id + " 失败", error);
            }
        }
        // The summary is logged even when some ids failed above.
        AppLogger.log("I", "相机抢占", "已恢复被压制的应用：" + CollectionsKt.joinToString(blockedIds, ", ", "", "", -1, "...", null), null);
    }
}
