/*
 * Shows the blind-spot assist of one side for the driving-assist service on the main thread (moved
 * out of StartupTask, kind 2), and logs a warning if that throws (usually a missing overlay
 * permission).
 */
package unnamed;

import cn.fenvedor.feature.drivingassist.DrivingAssistService;

public final class BlindSpotShowTask implements Runnable {
    public final DrivingAssistService drivingAssistService;
    public final int arg;

    public BlindSpotShowTask(DrivingAssistService drivingAssistService, int arg) {
        this.drivingAssistService = drivingAssistService;
        this.arg = arg;
    }

    @Override
    public final void run() {
        DrivingAssistService drivingAssistService = this.drivingAssistService;
        int arg = this.arg;
        int defaultMode = DrivingAssistService.DEFAULT_MODE;
        try {
            AssistOverlayController.showBlindSpotAssist(drivingAssistService, arg);
        } catch (Throwable e) {
            AppLogger.log("W", "驾驶辅助服务", "盲区辅助自动显示失败（多半是没授予「显示在其他应用上层」）", e);
        }
    }
}
