/*
 * The remote-desktop bridge's consent timeout, posted when the screen-capture consent is requested
 * (TaskRunner2 kind 27, finishBridgeOnTimeout, moved here).
 */
package unnamed;

import cn.fenvedor.app.ui.desktop.ScreenBridgeActivity;

public final class DesktopConsentTimeout implements Runnable {
    // The ScreenBridgeActivity waiting for consent.
    public final Object target;

    public DesktopConsentTimeout(Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ScreenBridgeActivity screenBridgeActivity = (ScreenBridgeActivity) this.target;
        if (screenBridgeActivity.projectionGranted) {
            return;
        }
        AppLogger.log("I", "远程桌面", "屏幕采集授权超时（检查 PROJECT_MEDIA 是否被重置）", null);
        screenBridgeActivity.finishAndRemoveTask();
    }
}
