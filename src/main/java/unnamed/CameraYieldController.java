/*
 * Tracks whether the camera is yielded to another user and broadcasts each change. setRouteYield
 * logs every transition. It then passes the new boolean to each listener, cast to Transformer. A
 * listener that throws is logged and skipped, so the remaining listeners still run.
 * buildCameraConflictMessage names the car apps that hold this app's open cameras.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CameraYieldController {
    public static volatile boolean routeActive = false;
    public static volatile boolean cameraReady = false;
    public static final CopyOnWriteArrayList listeners =
        new CopyOnWriteArrayList();

    public static void setRouteYield(String stateLabel, boolean yield) {
        // Repeated calls with the current state return early, so listeners only hear real
        // transitions.
        if (routeActive == yield) {
            return;
        }
        routeActive = yield;
        String message;
        if (yield) {
            message = stateLabel;
            // A null reason is replaced by a fixed placeholder text before it is wrapped into the
            // log message.
            if (stateLabel == null) {
                message = "未记录原因";
            }

            message = "进入让路：原车影像要用相机，释放全部相机会话（" + message + "）";
        } else {
            message = "退出让路：恢复相机使用";
        }

        AppLogger.log("I", "相机让路", message, null);

        for (Transformer l : (CopyOnWriteArrayList<Transformer>) listeners) {
            try {
                l.transform(yield);
            } catch (Throwable e) {
                AppLogger.log("W", "相机让路", "让路回调异常", e);
            }
        }
    }

    /**
     * Describes which of this app's open cameras the car's own apps now hold, from the camera id
     * to client package map of CarPlayCast.queryCameraOwner, e.g. "相机 2 被 com.hozonauto.panoramic
     * 占用"; null when no open camera is held by a car or system package. Third-party holders are
     * left to CameraGuard's preemption.
     */
    public static String buildCameraConflictMessage(Set<String> openIds, Map<String, String> owners) {
        StringBuilder message = new StringBuilder();
        for (Map.Entry<String, String> entry : owners.entrySet()) {
            String pkg = entry.getValue();
            if (!openIds.contains(entry.getKey()) || pkg == null || pkg.equals(CameraGuard.selfPackage)
                    || PackageUtils.isExternalPackage(pkg, CameraGuard.selfPackage)) {
                continue;
            }
            if (message.length() > 0) {
                message.append("，");
            }
            message.append("相机 ").append(entry.getKey()).append(" 被 ").append(pkg).append(" 占用");
        }
        return message.length() == 0 ? null : message.toString();
    }
}
