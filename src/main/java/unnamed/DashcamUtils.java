/*
 * Pre-check run before recording is started without the user pressing the button: at app start
 * when recording was on at the last exit, and by the auto-record monitor on its trigger. The
 * licence and gate checks are the callers' own; this one asks whether the recorder can open a
 * camera at all: the camera permission is granted and the camera service lists a camera. A
 * background start cannot ask for the permission, so a missing grant refuses with its reason.
 * isParkedStill is the standing-in-P test the lock-save loop applies to a vehicle sample, and
 * readSensorSnapshot gives the gear, speed and lock that the recorder loops test.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;

public final class DashcamUtils {
    private DashcamUtils() {
    }

    public static TriggerDecision checkAutoStart(Context context) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return new TriggerDecision(false, "未授予相机权限");
        }
        Object service = context.getSystemService(Context.CAMERA_SERVICE);
        CameraManager manager = service instanceof CameraManager ? (CameraManager) service : null;
        if (manager == null) {
            return new TriggerDecision(false, "相机服务不可用");
        }
        String[] ids;
        try {
            ids = manager.getCameraIdList();
        } catch (Throwable th) {
            String message = th.getMessage();
            return new TriggerDecision(false, "读取相机列表失败：" + (message == null ? th.getClass().getSimpleName() : message));
        }
        if (ids.length == 0) {
            return new TriggerDecision(false, "没有可用的相机");
        }
        return new TriggerDecision(true, null);
    }

    /**
     * Standing in P: gear 1 and a speed of at most 0.5 km/h (an unknown speed counts as 0); an
     * unknown gear never counts. The lock is not looked at.
     */
    public static boolean isParkedStill(ParkingSnapshot snapshot) {
        return (snapshot.speedKmh != null ? snapshot.speedKmh : 0.0f) <= 0.5f && snapshot.gear != null && snapshot.gear == 1;
    }

    /**
     * Gear, speed and lock from the sampler's sample of the last 5 s, or else from the cached
     * vehicle state.
     */
    public static ParkingSnapshot readSensorSnapshot() {
        VehicleSnapshot t = VehicleStateSampler.getCachedSample(5000L);
        if (t == null) {
            t = VehicleSignals.getCachedState();
        }
        return new ParkingSnapshot(t.gear, t.speedKmh, t.centerLock);
    }
}
