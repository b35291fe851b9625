/*
 * The screenshot bridge's consent timeout, posted when the screen-capture consent is requested
 * (the first commit's TaskRunner2 kind 28).
 */
package unnamed;

import cn.fenvedor.feature.utility.ScreenshotBridgeActivity;

public final class ScreenshotConsentTimeout implements Runnable {
    // The ScreenshotBridgeActivity waiting for consent.
    public final Object target;

    public ScreenshotConsentTimeout(Object target) {
        this.target = target;
    }

    /**
     * Unlike the desktop bridge, this timeout also puts the shared drive state into ERROR with a
     * user-facing message, and it only calls finish, leaving the task in place.
     */
    @Override
    public void run() {
        ScreenshotBridgeActivity screenshotBridgeActivity = (ScreenshotBridgeActivity) this.target;
        if (screenshotBridgeActivity.projectionGranted) {
            return;
        }
        AppLogger.log("I", "截屏授权", "屏幕采集授权超时（检查 PROJECT_MEDIA 是否被重置）", null);
        DriveStateHolder.setState(CaptureState.ERROR, "屏幕采集授权超时，请到「权限引擎」检查「屏幕采集」后重试", 4);
        screenshotBridgeActivity.finish();
    }
}
