/*
 * Runnable that shows the narrow-road assist for a DrivingAssistService, passing its mode and the
 * fromUser and persistent flags to VehicleAssistService.MODE_15.showNarrowRoadAssist.
 */
package unnamed;

import cn.fenvedor.feature.drivingassist.DrivingAssistService;

public final class DrivingAssistShowTask implements Runnable {
    public final DrivingAssistService service;

    public final int mode;

    public final boolean fromUser;

    public final boolean persistent;

    public DrivingAssistShowTask(DrivingAssistService service, int mode, boolean fromUser, boolean persistent) {
        this.service = service;
        this.mode = mode;
        this.fromUser = fromUser;
        this.persistent = persistent;
    }

    @Override
    public final void run() {
        DrivingAssistService service = this.service;
        int mode = this.mode;
        boolean fromUser = this.fromUser;
        boolean persistent = this.persistent;
        int defaultMode = DrivingAssistService.DEFAULT_MODE;

        // Any failure is logged as a warning instead of escaping run; the message names a missing
        // permission to draw over other apps as the usual cause.
        try {
            AssistOverlayController.showNarrowRoadAssist(service, mode, "窄路辅助 自动", fromUser, persistent, true);
        } catch (Throwable t) {
            String instance2 = "驾驶辅助服务";
            String message = "窄路辅助自动显示失败（多半是没授予「显示在其他应用上层」）";
            AppLogger.log("W", instance2, message, t);
        }
    }
}
