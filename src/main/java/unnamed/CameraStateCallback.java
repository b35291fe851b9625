/*
 * Reacts to camera2 device state changes for one CameraState, handing session setup and error
 * reporting to CameraSessionManager. Each callback resets the previewing flag, because a session
 * has to be configured again after any state change.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final CameraState cameraHolder;
    public final CameraSessionManager manager;

    public CameraStateCallback(CameraState cameraState, CameraSessionManager cameraManager) {
        this.cameraHolder = cameraState;
        this.manager = cameraManager;
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        CameraState cameraState = this.cameraHolder;
        cameraState.previewing = false;
        // Only when the manager has surfaces for this camera is the new device kept and a session
        // configured. Otherwise the device is closed at once, since nothing would consume its
        // frames.
        if (!manager.getSurfaces(cameraState.cameraId).isEmpty()) {
            // Any earlier device is closed before it is replaced, so only one device is held at a
            // time.
            CameraSessionManager.closeSafely(cameraState.device);
            cameraState.device = cameraDevice;
            manager.configureSession(cameraState);
            return;
        }
        CameraSessionManager.closeSafely(cameraDevice);
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        cameraDevice.getClass();
        CameraSessionManager.closeSafely(cameraDevice);
        CameraState cameraState = this.cameraHolder;
        // State is cleared only when the failing device is the current one, so a late callback
        // from an older device cannot wipe a newer one.
        if (cameraState.device == cameraDevice) {
            cameraState.device = null;
            cameraState.captureSession = null;
        }
        cameraState.previewing = false;
        // Codes 1 and 2 (camera in use, max cameras in use) are flagged as contention and get a
        // shared message. Codes 3 to 5 get their own messages, and any other code has its number
        // embedded in the text.
        this.manager.handleOpenError(cameraState, i == 1 || i == 2, i == 1 ? "相机被占用（可能是行车记录或车机上的其它应用）" : i == 2 ? "相机被占用（可能是行车记录或车机上的其它应用）" : i == 3 ? "相机被系统禁用" : i == 4 ? "相机设备异常" : i == 5 ? "相机服务异常" : "打开相机失败（" + i + "）", null, false);
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        cameraDevice.getClass();
        CameraSessionManager.closeSafely(cameraDevice);
        CameraState cameraState = this.cameraHolder;
        if (cameraState.device == cameraDevice) {
            cameraState.device = null;
            cameraState.captureSession = null;
        }
        cameraState.previewing = false;
        // A disconnect is always reported with the contention flag set to true.
        this.manager.handleOpenError(cameraState, true, "相机被其它应用抢占", null, false);
    }
}
