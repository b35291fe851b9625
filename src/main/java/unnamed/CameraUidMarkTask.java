/*
 * Background job that asks the camera controller to mark this app's camera UID active before or
 * after a refused open, and logs the outcome (moved out of BackgroundTask3, tag 6).
 */
package unnamed;

public final class CameraUidMarkTask implements Runnable {
    public final CarPlayCast cast;
    public final String reason;

    public CameraUidMarkTask(CarPlayCast cast, String reason) {
        this.cast = cast;
        this.reason = reason;
    }

    @Override
    public void run() {
        CarPlayCast cast = this.cast;
        String reason = this.reason;
        try {
            // The returned boolean is read as whether marking this app's camera UID active
            // worked. Success, failure and any exception are all only logged.
            boolean done = cast.isCameraUidActive();
            if (done) {
                AppLogger.log("I", "相机UID状态", "已把本应用在相机服务里标为 active（" + reason + "）", null);
            } else {
                AppLogger.log("W", "相机UID状态", "标记相机 UID 状态失败（" + reason + "）", null);
            }
        } catch (Throwable error) {
            AppLogger.log("W", "相机UID状态", "标记相机 UID 状态异常（" + reason + "）", error);
        } finally {
            // The flag is reset on every exit path, whatever the outcome.
            SharedHelpers.uidProbeRunning = false;
        }
    }
}
